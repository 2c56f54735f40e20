/*
 * Declares the empty interface ContractD, with no methods or constants.
 */
package app.contract.first;

public interface ContractD {
}
