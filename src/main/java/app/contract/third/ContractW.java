/*
 * Declares the empty interface ContractW, with no methods or constants.
 */
package app.contract.third;

public interface ContractW {
}
