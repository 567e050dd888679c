/*
 * Mode declaration whose one link is to the group that holds it, the counterpart of that group's
 * mode declaration map; the setter can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

public interface IModeDeclaration
	extends
		IEntity,
		IIdentifiable
{

	IModeDeclarationGroup getModeDeclarationGroupOfModeDeclaration();
	boolean isModeDeclarationGroupOfModeDeclarationValid();
	boolean isModeDeclarationGroupOfModeDeclarationOptional();
	void setModeDeclarationGroupOfModeDeclaration( IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration )
			throws TresosDBException;

}
