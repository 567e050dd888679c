package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.ModeActivationKind;

import java.util.Set;

/**
 * This meta-class represents a request to execute a runnable due to the switching of the specified modes.
 */
public interface IBswModeSwitchEvent extends IEntity, IBswScheduleEvent {

	// ------------------------------------------------------------------

	// == Activation ==

	/**
	 * Defines whether the event is activated when the specified modes become active, inactive or either.
	 */
	public ModeActivationKind getActivation();

	/**
	 * Activation is an enum value. This check separates an unset activation from any
	 * ModeActivationKind that has been set.
	 */
	public boolean isActivationValid();

	public ModeActivationKind getValidActivation() throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void setActivation(ModeActivationKind value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void setActivationInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isActivationOptional();

	// ------------------------------------------------------------------

	// == Modes ==

	/**
	 * These modes activate the event when they transit to the corresponding activation kind.
	 */
	public Set<? extends IModeInBswModuleDescriptionInstanceRef> getModes();

	/**
	 * Modes form an unkeyed set of instance refs. Removal takes the ref itself rather than a name,
	 * so keep the object returned by getModes.
	 */
	public void addMode(IModeInBswModuleDescriptionInstanceRef value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void removeMode(IModeInBswModuleDescriptionInstanceRef value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isModeOptional();

	// ------------------------------------------------------------------

}
