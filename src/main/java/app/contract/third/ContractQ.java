/*
 * Declares the empty interface ContractQ, with no methods or constants.
 */
package app.contract.third;

public interface ContractQ {
}
