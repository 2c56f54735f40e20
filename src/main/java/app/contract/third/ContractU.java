/*
 * Declares the empty interface ContractU, with no methods or constants.
 */
package app.contract.third;

public interface ContractU {
}
