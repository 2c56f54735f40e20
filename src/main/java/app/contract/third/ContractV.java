/*
 * Declares the empty interface ContractV, with no methods or constants.
 */
package app.contract.third;

public interface ContractV {
}
