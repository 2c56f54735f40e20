/*
 * Declares the empty interface ContractI, with no methods or constants.
 */
package app.contract.first;

public interface ContractI {
}
