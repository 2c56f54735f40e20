/*
 * Declares the empty interface ContractB, with no methods or constants.
 */
package app.contract.first;

public interface ContractB {
}
