/*
 * Declares the empty interface ContractL, with no methods or constants.
 */
package app.contract.second;

public interface ContractL {
}
