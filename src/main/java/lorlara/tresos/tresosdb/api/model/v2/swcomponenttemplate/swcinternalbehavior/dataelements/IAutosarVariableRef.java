/*
 * Describes a reference to a variable used inside internal behaviour, with more slots than the
 * parameter form. Three slots are typed as variable references: an instance ref in the atomic SWC
 * type, a local IVariableDataPrototype and an implementation-data-type instance ref. The remaining
 * slots are the related IVariableAccess, instantiation data-def props, a role-based data
 * assignment, four NV block data mappings, an individual axis, data dependency args and
 * ISwDataDefProps. Each of the thirteen slots has the same five methods, and every setter declares
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisIndividual;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

public interface IAutosarVariableRef extends IEntity {
	/**
	 * No method here returns whichever of the three variable slots is filled. A reader that must
	 * locate the variable therefore queries each of the three getters in turn.
	 */
	IVariableInAtomicSWCTypeInstanceRef getAutosarVariable();

	IVariableInAtomicSWCTypeInstanceRef getValidAutosarVariable();

	boolean isAutosarVariableValid();

	boolean isAutosarVariableOptional();

	void setAutosarVariable(IVariableInAtomicSWCTypeInstanceRef value) throws TresosDBException;

	IVariableDataPrototype getLocalVariable();

	IVariableDataPrototype getValidLocalVariable();

	boolean isLocalVariableValid();

	boolean isLocalVariableOptional();

	void setLocalVariable(IVariableDataPrototype value) throws TresosDBException;

	/**
	 * Forms a two-way link with IArVariableInImplementationDataInstanceRef.getAutosarVariableRef.
	 * Each side is set through its own setter.
	 */
	IArVariableInImplementationDataInstanceRef getAutosarVariableInImplDatatype();

	IArVariableInImplementationDataInstanceRef getValidAutosarVariableInImplDatatype();

	boolean isAutosarVariableInImplDatatypeValid();

	boolean isAutosarVariableInImplDatatypeOptional();

	void setAutosarVariableInImplDatatype(IArVariableInImplementationDataInstanceRef value) throws TresosDBException;

	/**
	 * Forms a two-way link with IVariableAccess.getAccessedVariable. Nothing in either interface
	 * ties the two setters together.
	 */
	IVariableAccess getVariableAccess();

	IVariableAccess getValidVariableAccess();

	boolean isVariableAccessValid();

	boolean isVariableAccessOptional();

	void setVariableAccess(IVariableAccess value) throws TresosDBException;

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

	/**
	 * All four NV block mapping slots are typed INvBlockDataMapping. A mapping passed to the wrong
	 * one of these setters still compiles, and only the method name selects the read, written,
	 * NvRam block element or written-read slot.
	 */
	INvBlockDataMapping getNvBlockDataMappingOfReadNvData();

	INvBlockDataMapping getValidNvBlockDataMappingOfReadNvData();

	boolean isNvBlockDataMappingOfReadNvDataValid();

	boolean isNvBlockDataMappingOfReadNvDataOptional();

	void setNvBlockDataMappingOfReadNvData(INvBlockDataMapping value) throws TresosDBException;

	INvBlockDataMapping getNvBlockDataMappingOfWrittenNvData();

	INvBlockDataMapping getValidNvBlockDataMappingOfWrittenNvData();

	boolean isNvBlockDataMappingOfWrittenNvDataValid();

	boolean isNvBlockDataMappingOfWrittenNvDataOptional();

	void setNvBlockDataMappingOfWrittenNvData(INvBlockDataMapping value) throws TresosDBException;

	INvBlockDataMapping getNvBlockDataMappingOfNvRamBlockElement();

	INvBlockDataMapping getValidNvBlockDataMappingOfNvRamBlockElement();

	boolean isNvBlockDataMappingOfNvRamBlockElementValid();

	boolean isNvBlockDataMappingOfNvRamBlockElementOptional();

	void setNvBlockDataMappingOfNvRamBlockElement(INvBlockDataMapping value) throws TresosDBException;

	INvBlockDataMapping getNvBlockDataMappingOfWrittenReadNvData();

	INvBlockDataMapping getValidNvBlockDataMappingOfWrittenReadNvData();

	boolean isNvBlockDataMappingOfWrittenReadNvDataValid();

	boolean isNvBlockDataMappingOfWrittenReadNvDataOptional();

	void setNvBlockDataMappingOfWrittenReadNvData(INvBlockDataMapping value) throws TresosDBException;

	/**
	 * The axis here is the individual form, unlike the grouped axis on IAutosarParameterRef.
	 */
	ISwAxisIndividual getSwAxisIndividual();

	ISwAxisIndividual getValidSwAxisIndividual();

	boolean isSwAxisIndividualValid();

	boolean isSwAxisIndividualOptional();

	void setSwAxisIndividual(ISwAxisIndividual value) throws TresosDBException;

	ISwDataDependencyArgs getSwDataDependencyArgs();

	ISwDataDependencyArgs getValidSwDataDependencyArgs();

	boolean isSwDataDependencyArgsValid();

	boolean isSwDataDependencyArgsOptional();

	void setSwDataDependencyArgs(ISwDataDependencyArgs value) throws TresosDBException;

	/**
	 * This slot has no counterpart on IAutosarParameterRef. On the parameter side, ISwDataDefProps
	 * sits on IParameterAccess instead.
	 */
	ISwDataDefProps getSwDataDefProps();

	ISwDataDefProps getValidSwDataDefProps();

	boolean isSwDataDefPropsValid();

	boolean isSwDataDefPropsOptional();

	void setSwDataDefProps(ISwDataDefProps value) throws TresosDBException;
}
