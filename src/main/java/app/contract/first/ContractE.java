/*
 * Declares the empty interface ContractE, with no methods or constants.
 */
package app.contract.first;

public interface ContractE {
}
