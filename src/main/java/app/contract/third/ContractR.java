/*
 * Declares the empty interface ContractR, with no methods or constants.
 */
package app.contract.third;

public interface ContractR {
}
