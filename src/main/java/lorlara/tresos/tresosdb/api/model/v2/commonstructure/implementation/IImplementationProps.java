/*
 * Describes a referrable entry carrying one symbol string. The symbol is exposed through the
 * getter, validity query, checked getter, setter, set-invalid call and optionality query used
 * across this package's interfaces.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;

public interface IImplementationProps extends IEntity, IReferrable {

	String getSymbol();

	boolean isSymbolValid();

	String getValidSymbol() throws TresosDBException;

	void setSymbol(String symbol) throws TresosDBException;

	void setSymbolInvalid() throws TresosDBException;

	boolean isSymbolOptional();
}
