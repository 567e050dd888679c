/*
 * Extends IAutosarDataPrototype for parameter prototypes with an initial value and links to the
 * structures that can hold a parameter: a parameter interface, an NV block descriptor and several
 * internal behaviours. Every property follows the same five-accessor group of get, getValid,
 * isValid, isOptional and set, and only set declares TresosDBException. No group has an
 * invalidator, so this interface offers no call that marks a link as unset.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;

public interface IParameterDataPrototype extends IEntity, IAutosarDataPrototype {
	/**
	 * The initValue, nvBlockDescriptor and internalBehavior groups match those in
	 * IVariableDataPrototype signature for signature, but no shared supertype declares them.
	 */
	IValueSpecification getInitValue();
	IValueSpecification getValidInitValue();
	boolean isInitValueValid();
	boolean isInitValueOptional();
	void setInitValue(IValueSpecification initValue) throws TresosDBException;
	IParameterInterface getParameterInterface();
	IParameterInterface getValidParameterInterface();
	boolean isParameterInterfaceValid();
	boolean isParameterInterfaceOptional();
	void setParameterInterface(IParameterInterface parameterInterface) throws TresosDBException;
	/**
	 * The shared-parameter and per-instance-parameter groups both take ISwcInternalBehavior, so
	 * the compiler cannot catch a behaviour passed to the wrong setter.
	 */
	ISwcInternalBehavior getSwcInternalBehaviorOfSharedParameter();
	ISwcInternalBehavior getValidSwcInternalBehaviorOfSharedParameter();
	boolean isSwcInternalBehaviorOfSharedParameterValid();
	boolean isSwcInternalBehaviorOfSharedParameterOptional();
	void setSwcInternalBehaviorOfSharedParameter(ISwcInternalBehavior swcInternalBehaviorOfSharedParameter) throws TresosDBException;
	ISwcInternalBehavior getSwcInternalBehaviorOfPerInstanceParameter();
	ISwcInternalBehavior getValidSwcInternalBehaviorOfPerInstanceParameter();
	boolean isSwcInternalBehaviorOfPerInstanceParameterValid();
	boolean isSwcInternalBehaviorOfPerInstanceParameterOptional();
	void setSwcInternalBehaviorOfPerInstanceParameter(ISwcInternalBehavior swcInternalBehaviorOfPerInstanceParameter) throws TresosDBException;
	INvBlockDescriptor getNvBlockDescriptor();
	INvBlockDescriptor getValidNvBlockDescriptor();
	boolean isNvBlockDescriptorValid();
	boolean isNvBlockDescriptorOptional();
	void setNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException;
	/**
	 * Typed as the general IInternalBehavior, and separate from the SWC-specific and BSW-specific
	 * behaviour links in this interface.
	 */
	IInternalBehavior getInternalBehavior();
	IInternalBehavior getValidInternalBehavior();
	boolean isInternalBehaviorValid();
	boolean isInternalBehaviorOptional();
	void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException;
	/**
	 * BSW counterpart of the SWC per-instance parameter group, typed as IBswInternalBehavior.
	 */
	IBswInternalBehavior getBswInternalBehaviorOfPerInstanceParameter();
	IBswInternalBehavior getValidBswInternalBehaviorOfPerInstanceParameter();
	boolean isBswInternalBehaviorOfPerInstanceParameterValid();
	boolean isBswInternalBehaviorOfPerInstanceParameterOptional();
	void setBswInternalBehaviorOfPerInstanceParameter(IBswInternalBehavior bswInternalBehaviorOfPerInstanceParameter) throws TresosDBException;
}
