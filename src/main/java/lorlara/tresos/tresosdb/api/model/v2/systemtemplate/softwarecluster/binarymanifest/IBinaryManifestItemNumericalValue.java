/*
 * Declares the numeric kind of item value, which holds a Numerical through the same getter,
 * validity, getValid, setter, setInvalid and optionality methods used for scalar attributes. It
 * also inherits both item back-references from IBinaryManifestItemValue.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.types.Numerical;

public interface IBinaryManifestItemNumericalValue extends IEntity, IBinaryManifestItemValue {
	Numerical getValue();
	boolean isValueValid();
	Numerical getValidValue() throws TresosDBException;

	void setValue(Numerical value) throws TresosDBException;
	void setValueInvalid() throws TresosDBException;
	boolean isValueOptional();
}
