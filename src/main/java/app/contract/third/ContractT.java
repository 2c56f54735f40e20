/*
 * Declares the empty interface ContractT, with no methods or constants.
 */
package app.contract.third;

public interface ContractT {
}
