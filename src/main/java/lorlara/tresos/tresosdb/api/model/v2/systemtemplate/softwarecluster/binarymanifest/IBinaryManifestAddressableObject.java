/*
 * Declares an identifiable entity that carries an address and a symbol, both strings. Each uses
 * the same six methods: plain getter, validity query, getValid that may throw TresosDBException,
 * setter, setInvalid and an optionality query.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IBinaryManifestAddressableObject extends IEntity, IIdentifiable {
	String getAddress();
	boolean isAddressValid();
	String getValidAddress() throws TresosDBException;

	void setAddress(String address) throws TresosDBException;
	void setAddressInvalid() throws TresosDBException;
	boolean isAddressOptional();
	
	String getSymbol();
	boolean isSymbolValid();
	String getValidSymbol() throws TresosDBException;

	void setSymbol(String symbol) throws TresosDBException;
	void setSymbolInvalid() throws TresosDBException;
	boolean isSymbolOptional();
}
