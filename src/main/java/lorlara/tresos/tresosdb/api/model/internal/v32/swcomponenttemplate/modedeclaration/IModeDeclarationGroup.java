/*
 * Groups mode declarations inside an AR package. The declarations sit in a string-keyed map
 * changed through add and remove, one of them can be named as the initial mode, and each
 * declaration links back to this group.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Map;

public interface IModeDeclarationGroup
	extends
		IEntity,
		IIdentifiable
{

	/**
	 * The initial mode is a separate link from the map; nothing in this interface ties it to an
	 * entry of getModeDeclarations.
	 */
	IModeDeclaration getInitialMode();
	boolean isInitialModeValid();
	boolean isInitialModeOptional();
	void setInitialMode( IModeDeclaration initialMode )
			throws TresosDBException;

	Map<String,? extends IModeDeclaration> getModeDeclarations();
	void addModeDeclaration( IModeDeclaration modeDeclaration )
			throws TresosDBException;
	void removeModeDeclaration( IModeDeclaration modeDeclaration )
			throws TresosDBException;
	boolean isModeDeclarationOptional();

	IARPackage getARPackage();
	boolean isARPackageValid();
	boolean isARPackageOptional();
	void setARPackage( IARPackage arPackage )
			throws TresosDBException;

}
