/*
 * Declares the empty interface ContractM, with no methods or constants.
 */
package app.contract.second;

public interface ContractM {
}
