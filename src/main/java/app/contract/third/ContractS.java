/*
 * Declares the empty interface ContractS, with no methods or constants.
 */
package app.contract.third;

public interface ContractS {
}
