package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
* Implementation of a single mode within an RTE context of a mode machine instance.
* In other words modes represent the entered state (not the state transition) within
* a mode machine as a generic concept.
*/
public interface IModeDeclaration extends IEntity, IIdentifiable {

	/**
     * References the mode declaration group that owns the mode.
     */
	IModeDeclarationGroup getModeDeclarationGroupOfModeDeclaration();
	/**
	 * This is the back reference to the owning group, and
	 * IModeDeclarationGroup.getModeDeclarations holds the same ownership from the group side.
	 */
	boolean isModeDeclarationGroupOfModeDeclarationValid();
	boolean isModeDeclarationGroupOfModeDeclarationOptional();
    void setModeDeclarationGroupOfModeDeclaration(IModeDeclarationGroup value) throws TresosDBException;

}
