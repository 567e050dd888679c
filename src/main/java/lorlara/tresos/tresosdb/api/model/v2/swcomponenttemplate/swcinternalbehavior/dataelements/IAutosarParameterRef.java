/*
 * Describes a reference to a parameter as used inside a component's internal behaviour. The
 * parameter itself is an IParameterInAtomicSWCTypeInstanceRef. Further slots link the reference to
 * an IParameterAccess, instantiation data-def props, a role-based data assignment, an application
 * composite element prototype, an AUTOSAR data prototype, data dependency args and a grouped axis.
 * Each of these eight slots has a getter, a getValid getter, isValid and isOptional queries, and a
 * setter declaring TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisGrouped;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IParameterInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

public interface IAutosarParameterRef extends IEntity {
	/**
	 * getApplicationCompositeElementDataPrototype and getAutosarDataPrototype also return data
	 * prototypes. The interface declares no rule on which of these slots may be filled together,
	 * so a caller that needs the referenced parameter has to query each one.
	 */
	IParameterInAtomicSWCTypeInstanceRef getAutosarParameter();

	IParameterInAtomicSWCTypeInstanceRef getValidAutosarParameter();

	boolean isAutosarParameterValid();

	boolean isAutosarParameterOptional();

	void setAutosarParameter(IParameterInAtomicSWCTypeInstanceRef value) throws TresosDBException;

	/**
	 * IParameterAccess.getAccessedParameter returns this interface, so an access and its parameter
	 * reference can point at each other. That happens through two separate setters, and neither is
	 * declared to update the other.
	 */
	IParameterAccess getParameterAccess();

	IParameterAccess getValidParameterAccess();

	boolean isParameterAccessValid();

	boolean isParameterAccessOptional();

	void setParameterAccess(IParameterAccess value) throws TresosDBException;

	IInstantiationDataDefProps getInstantiationDataDefProps();

	IInstantiationDataDefProps getValidInstantiationDataDefProps();

	boolean isInstantiationDataDefPropsValid();

	boolean isInstantiationDataDefPropsOptional();

	void setInstantiationDataDefProps(IInstantiationDataDefProps value) throws TresosDBException;

	IRoleBasedDataAssignment getRoleBasedDataAssignment();

	IRoleBasedDataAssignment getValidRoleBasedDataAssignment();

	boolean isRoleBasedDataAssignmentValid();

	boolean isRoleBasedDataAssignmentOptional();

	void setRoleBasedDataAssignment(IRoleBasedDataAssignment value) throws TresosDBException;

	IApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype();

	IApplicationCompositeElementDataPrototype getValidApplicationCompositeElementDataPrototype();

	boolean isApplicationCompositeElementDataPrototypeValid();

	boolean isApplicationCompositeElementDataPrototypeOptional();

	/**
	 * Split over two lines only for length. The signature matches the other setters: it takes the
	 * new value and declares TresosDBException.
	 */
	void setApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype value)
			throws TresosDBException;

	IAutosarDataPrototype getAutosarDataPrototype();

	IAutosarDataPrototype getValidAutosarDataPrototype();

	boolean isAutosarDataPrototypeValid();

	boolean isAutosarDataPrototypeOptional();

	void setAutosarDataPrototype(IAutosarDataPrototype value) throws TresosDBException;

	ISwDataDependencyArgs getSwDataDependencyArgs();

	ISwDataDependencyArgs getValidSwDataDependencyArgs();

	boolean isSwDataDependencyArgsValid();

	boolean isSwDataDependencyArgsOptional();

	void setSwDataDependencyArgs(ISwDataDependencyArgs value) throws TresosDBException;

	/**
	 * The axis here is typed ISwAxisGrouped, whereas IAutosarVariableRef uses ISwAxisIndividual.
	 * Code handling both reference kinds cannot read the axis through one shared type.
	 */
	ISwAxisGrouped getSwAxisGrouped();

	ISwAxisGrouped getValidSwAxisGrouped();

	boolean isSwAxisGroupedValid();

	boolean isSwAxisGroupedOptional();

	void setSwAxisGrouped(ISwAxisGrouped value) throws TresosDBException;
}
