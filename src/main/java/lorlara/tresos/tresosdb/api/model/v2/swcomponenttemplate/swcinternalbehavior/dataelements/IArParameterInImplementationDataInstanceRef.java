/*
 * Models a reference that reaches into an implementation data type starting from a parameter. It
 * holds four single-valued slots (a root IParameterDataPrototype, a port prototype, a sub-element
 * reference and a target IImplementationDataTypeElement) and one set of context elements. Each
 * single-valued slot has five methods: a plain getter, a getValid getter, an isValid query, an
 * isOptional query and a setter. Every setter declares the checked TresosDBException, so callers
 * must catch it or declare it.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;

import java.util.Set;

public interface IArParameterInImplementationDataInstanceRef extends IEntity {
	IParameterDataPrototype getRootParameterDataPrototype();

	IParameterDataPrototype getValidRootParameterDataPrototype();

	boolean isRootParameterDataPrototypeValid();

	boolean isRootParameterDataPrototypeOptional();

	void setRootParameterDataPrototype(IParameterDataPrototype value) throws TresosDBException;

	IPortPrototype getPortPrototype();

	IPortPrototype getValidPortPrototype();

	boolean isPortPrototypeValid();

	boolean isPortPrototypeOptional();

	void setPortPrototype(IPortPrototype value) throws TresosDBException;

	IImplementationDataTypeSubElementRef getImplementationDataTypeSubElementRef();

	IImplementationDataTypeSubElementRef getValidImplementationDataTypeSubElementRef();

	boolean isImplementationDataTypeSubElementRefValid();

	boolean isImplementationDataTypeSubElementRefOptional();

	void setImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef value) throws TresosDBException;

	/**
	 * The target and the context elements share the type IImplementationDataTypeElement. The
	 * compiler therefore cannot tell them apart, and the method name alone decides whether an
	 * element becomes the target or joins the context set.
	 */
	IImplementationDataTypeElement getTargetDataPrototype();

	IImplementationDataTypeElement getValidTargetDataPrototype();

	boolean isTargetDataPrototypeValid();

	boolean isTargetDataPrototypeOptional();

	void setTargetDataPrototype(IImplementationDataTypeElement value) throws TresosDBException;

	/**
	 * Returned under a wildcard type, so the only value a caller can add through the returned set
	 * is null. Changes go through addContextDataPrototype and removeContextDataPrototype instead,
	 * and both declare TresosDBException. By the Set contract an element is held at most once.
	 * This slot has no isValid or getValid method.
	 */
	Set<? extends IImplementationDataTypeElement> getContextDataPrototypes();

	void addContextDataPrototype(IImplementationDataTypeElement value) throws TresosDBException;

	void removeContextDataPrototype(IImplementationDataTypeElement value) throws TresosDBException;

	boolean isContextDataPrototypeOptional();
}
