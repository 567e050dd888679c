package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Map;

/**
* Mode declarations built a group of mode declarations, usually belonging together, like a function of a mode machine.
* Modes within the context of an instance of a mode machine will be derived from this MOC.
* The group of mode declarations is seen as a container in this context.
*/
public interface IModeDeclarationGroup extends IEntity, IIdentifiable {

	/**
     * This association represents the reference to the redundant initialMode role.
     * An initial role is redundant modeled, because we need a ModeDeclarationGroup as composite
     * of ModeDeclarations, but we cannot specify the role (= initialMode) within the ModeDeclarationGroup,
     * because this would produce a circular ref (ModeDeclarationGroup -> ModeDeclaration -> ModeDeclarationGroup). 
     */
	IModeDeclaration getInitialMode();
	/**
	 * The initial mode is a plain reference kept apart from the owned map, so the types alone do
	 * not require it to be one of getModeDeclarations.
	 */
	boolean isInitialModeValid();
	boolean isInitialModeOptional();
    void setInitialMode(IModeDeclaration value) throws TresosDBException;

	/**
     * All Modes defined in a mode machine.
     */
	Map<String, ? extends IModeDeclaration>  getModeDeclarations();
	/**
	 * Owned declarations are keyed by String, and only the whole collection has an Optional flag,
	 * with no Valid check.
	 */
	void addModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException;
	void removeModeDeclaration(IModeDeclaration arId) throws TresosDBException;
	boolean isModeDeclarationOptional();

     /**
     * The package in which the mode declaration group is contained.
     */
	IARPackage getARPackage();
	/**
	 * The owning package is a single reference with its own Valid and Optional checks.
	 */
	boolean isARPackageValid();
	boolean isARPackageOptional();
    void setARPackage(IARPackage value) throws TresosDBException;

}
