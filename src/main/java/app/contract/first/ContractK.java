/*
 * Declares the empty interface ContractK, with no methods or constants.
 */
package app.contract.first;

public interface ContractK {
}
