/*
 * Value specification that refers to data prototypes instead of holding a value. It has one link
 * to an IAutosarDataPrototype and one to an IApplicationCompositeElementDataPrototype, each with
 * getter, valid getter, validity check, optional flag and setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;

public interface IReferenceValueSpecification extends
		IEntity, IValueSpecification {

	IAutosarDataPrototype getAutosarDataPrototype();

	IAutosarDataPrototype getValidAutosarDataPrototype();

	boolean isAutosarDataPrototypeValid();

	boolean isAutosarDataPrototypeOptional();

	void setAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype)
			throws TresosDBException;

	/**
	 * This target has its own validity check and setter, separate from the IAutosarDataPrototype
	 * link above, so the two can be read and set independently.
	 */
	IApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype();

	IApplicationCompositeElementDataPrototype getValidApplicationCompositeElementDataPrototype();

	boolean isApplicationCompositeElementDataPrototypeValid();

	boolean isApplicationCompositeElementDataPrototypeOptional();

	void setApplicationCompositeElementDataPrototype(
			IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype)
			throws TresosDBException;

}
