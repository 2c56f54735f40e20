/*
 * Declares the empty interface ContractG, with no methods or constants.
 */
package app.contract.first;

public interface ContractG {
}
