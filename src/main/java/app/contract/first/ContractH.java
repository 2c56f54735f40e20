/*
 * Declares the empty interface ContractH, with no methods or constants.
 */
package app.contract.first;

public interface ContractH {
}
