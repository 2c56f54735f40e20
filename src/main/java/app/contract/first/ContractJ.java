/*
 * Declares the empty interface ContractJ, with no methods or constants.
 */
package app.contract.first;

public interface ContractJ {
}
