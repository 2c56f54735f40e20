/*
 * Declares the empty interface ContractO, with no methods or constants.
 */
package app.contract.third;

public interface ContractO {
}
