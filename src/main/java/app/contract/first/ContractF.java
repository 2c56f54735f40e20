/*
 * Declares the empty interface ContractF, with no methods or constants.
 */
package app.contract.first;

public interface ContractF {
}
