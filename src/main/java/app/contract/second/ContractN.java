/*
 * Declares the empty interface ContractN, with no methods or constants.
 */
package app.contract.second;

public interface ContractN {
}
