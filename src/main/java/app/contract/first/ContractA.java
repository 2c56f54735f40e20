/*
 * Declares the empty interface ContractA, with no methods or constants.
 */
package app.contract.first;

public interface ContractA {
}
