/*
 * Declares the empty interface ContractP, with no methods or constants.
 */
package app.contract.third;

public interface ContractP {
}
