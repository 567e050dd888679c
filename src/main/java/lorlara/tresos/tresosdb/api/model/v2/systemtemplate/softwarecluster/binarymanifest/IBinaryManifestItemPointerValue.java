/*
 * Declares the pointer kind of item value, held as an address string and a symbol string. These
 * repeat the methods of IBinaryManifestAddressableObject, but this interface does not extend it,
 * so one type cannot be passed where the other is expected.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IBinaryManifestItemPointerValue extends IEntity, IBinaryManifestItemValue{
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
