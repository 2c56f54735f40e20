/*
 * Declares the empty interface ContractC, with no methods or constants.
 */
package app.contract.first;

public interface ContractC {
}
