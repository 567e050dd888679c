/*
 * Extends IAutosarDataPrototype for variable prototypes with an initial value and links to the
 * containers that can hold a variable. These include NV data, sender-receiver, application and
 * composite interfaces, NV block and bulk NV descriptors, BSW module descriptions and internal
 * behaviours. Almost every property uses the five-accessor group of get, getValid, isValid,
 * isOptional and set. In these groups only set declares TresosDBException, and none has an
 * invalidator.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;

public interface IVariableDataPrototype extends IEntity, IAutosarDataPrototype {
	/**
	 * Declared again here rather than in IAutosarDataPrototype, so code that reads the initial
	 * value of both parameter and variable prototypes has to go through each interface separately.
	 */
	IValueSpecification getInitValue();
	IValueSpecification getValidInitValue();
	boolean isInitValueValid();
	boolean isInitValueOptional();
	void setInitValue(IValueSpecification initValue) throws TresosDBException;
	/**
	 * The NV data and sender-receiver interface links are separate groups with distinct types;
	 * each group's isValid and isOptional answer only for its own link.
	 */
	INvDataInterface getNvDataInterface();
	INvDataInterface getValidNvDataInterface();
	boolean isNvDataInterfaceValid();
	boolean isNvDataInterfaceOptional();
	void setNvDataInterface(INvDataInterface nvDataInterface) throws TresosDBException;
	ISenderReceiverInterface getSenderReceiverInterface();
	ISenderReceiverInterface getValidSenderReceiverInterface();
	boolean isSenderReceiverInterfaceValid();
	boolean isSenderReceiverInterfaceOptional();
	void setSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface) throws TresosDBException;
	/**
	 * Three groups take ISwcInternalBehavior: explicit inter-runnable variables, implicit
	 * inter-runnable variables and AR-typed per-instance memory. Because they share a type, the
	 * compiler cannot catch a behaviour passed to the wrong setter.
	 */
	ISwcInternalBehavior getSwcInternalBehaviorOfExplicitInterRunnableVariable();
	ISwcInternalBehavior getValidSwcInternalBehaviorOfExplicitInterRunnableVariable();
	boolean isSwcInternalBehaviorOfExplicitInterRunnableVariableValid();
	boolean isSwcInternalBehaviorOfExplicitInterRunnableVariableOptional();
	void setSwcInternalBehaviorOfExplicitInterRunnableVariable(ISwcInternalBehavior swcInternalBehaviorOfExplicitInterRunnableVariable) throws TresosDBException;
	ISwcInternalBehavior getSwcInternalBehaviorOfImplicitInterRunnableVariable();
	ISwcInternalBehavior getValidSwcInternalBehaviorOfImplicitInterRunnableVariable();
	boolean isSwcInternalBehaviorOfImplicitInterRunnableVariableValid();
	boolean isSwcInternalBehaviorOfImplicitInterRunnableVariableOptional();
	void setSwcInternalBehaviorOfImplicitInterRunnableVariable(ISwcInternalBehavior swcInternalBehaviorOfImplicitInterRunnableVariable) throws TresosDBException;
	ISwcInternalBehavior getSwcInternalBehaviorOfArTypedPerInstanceMemory();
	ISwcInternalBehavior getValidSwcInternalBehaviorOfArTypedPerInstanceMemory();
	boolean isSwcInternalBehaviorOfArTypedPerInstanceMemoryValid();
	boolean isSwcInternalBehaviorOfArTypedPerInstanceMemoryOptional();
	void setSwcInternalBehaviorOfArTypedPerInstanceMemory(ISwcInternalBehavior swcInternalBehaviorOfArTypedPerInstanceMemory) throws TresosDBException;
	INvBlockDescriptor getNvBlockDescriptor();
	INvBlockDescriptor getValidNvBlockDescriptor();
	boolean isNvBlockDescriptorValid();
	boolean isNvBlockDescriptorOptional();
	void setNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException;
	/**
	 * The general IInternalBehavior link, kept apart from the SWC-specific and BSW-specific
	 * behaviour links around it.
	 */
	IInternalBehavior getInternalBehavior();
	IInternalBehavior getValidInternalBehavior();
	boolean isInternalBehaviorValid();
	boolean isInternalBehaviorOptional();
	void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException;
	/**
	 * The provided-data and required-data groups both take IBswModuleDescription, so only the
	 * method name selects the role.
	 */
	IBswModuleDescription getBswModuleDescriptionOfProvidedData();
	IBswModuleDescription getValidBswModuleDescriptionOfProvidedData();
	boolean isBswModuleDescriptionOfProvidedDataValid();
	boolean isBswModuleDescriptionOfProvidedDataOptional();
	void setBswModuleDescriptionOfProvidedData(IBswModuleDescription bswModuleDescriptionOfProvidedData) throws TresosDBException;
	IBswModuleDescription getBswModuleDescriptionOfRequiredData();
	IBswModuleDescription getValidBswModuleDescriptionOfRequiredData();
	boolean isBswModuleDescriptionOfRequiredDataValid();
	boolean isBswModuleDescriptionOfRequiredDataOptional();
	void setBswModuleDescriptionOfRequiredData(IBswModuleDescription bswModuleDescriptionOfRequiredData) throws TresosDBException;
	/**
	 * BSW counterpart of the SWC AR-typed per-instance memory group, typed as
	 * IBswInternalBehavior.
	 */
	IBswInternalBehavior getBswInternalBehaviorOfArTypedPerInstanceMemory();
	IBswInternalBehavior getValidBswInternalBehaviorOfArTypedPerInstanceMemory();
	boolean isBswInternalBehaviorOfArTypedPerInstanceMemoryValid();
	boolean isBswInternalBehaviorOfArTypedPerInstanceMemoryOptional();
	void setBswInternalBehaviorOfArTypedPerInstanceMemory(IBswInternalBehavior bswInternalBehaviorOfArTypedPerInstanceMemory) throws TresosDBException;
	/**
	 * The bulk NV descriptor has its own type and group, distinct from the NV block descriptor
	 * group above.
	 */
	IBulkNvDataDescriptor getBulkNvDataDescriptor();
	IBulkNvDataDescriptor getValidBulkNvDataDescriptor();
	boolean isBulkNvDataDescriptorValid();
	boolean isBulkNvDataDescriptorOptional();
	void setBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor) throws TresosDBException;
	/**
	 * The application interface and composite interface groups share the ICompositeInterface type
	 * but are separate properties.
	 */
	ICompositeInterface getApplicationInterface();
	ICompositeInterface getValidApplicationInterface();
	boolean isApplicationInterfaceValid();
	boolean isApplicationInterfaceOptional();
	void setApplicationInterface(ICompositeInterface applicationInterface) throws TresosDBException;
	/**
	 * This group has no getValid accessor, so callers read it with getCompositeInterface and check
	 * isCompositeInterfaceValid themselves. Every other group in this interface has a getValid
	 * accessor.
	 */
	ICompositeInterface getCompositeInterface();
	boolean isCompositeInterfaceValid();
	boolean isCompositeInterfaceOptional();
	void setCompositeInterface(ICompositeInterface compositeInterface) throws TresosDBException;
}
