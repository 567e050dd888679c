package lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Map;

/**
 * Behavior side of a BSW module. It holds entities, exclusive areas and events as String-keyed
 * maps, and points back to its module description and package.
 */
public interface IBswBehavior extends IEntity, IIdentifiable {
	
	/**
	 * Reference to the {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswModuleEntity}s that are part of the
	 *  {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior}
	 * Upper Multiplicity = *
	 * Lower Multiplicity = 1
	 */
	public Map<String, ? extends IBswModuleEntity> getEntitys();

	/**
	 * Change the entity collection through add and remove. Both can fail with TresosDBException,
	 * so callers must handle it.
	 */
	public void addEntity(IBswModuleEntity value) throws TresosDBException;

	public void removeEntity(IBswModuleEntity value) throws TresosDBException;

	public boolean isEntityOptional();

	/**
	 * Reference to (internal) ExclusiveAreas defined by the
	 *  {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior}
	 * Upper Multiplicity = *
	 * Lower Multiplicity = 1
	 */
	public Map<String, ? extends IExclusiveArea> getExclusiveAreas();

	public void addExclusiveArea(IExclusiveArea value) throws TresosDBException;

	public void removeExclusiveArea(IExclusiveArea value) throws TresosDBException;

	public boolean isExclusiveAreaOptional();

	/**
	 * Reference to the  {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription} of this
	 *  {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior}
	 * Upper Multiplicity = 1
	 * Lower Multiplicity = 0
	 */
	public IBswModuleDescription getModule();
	
	/**
	 * The module reference has lower multiplicity 0 and may be unset, which is why getModule is
	 * paired with isModuleValid.
	 */
	public boolean isModuleValid();

	public boolean isModuleOptional();

	public void setModule(IBswModuleDescription value) throws TresosDBException;

	/**
	 * Reference to the contained {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswEvent}s
	 * Upper Multiplicity = *
	 * Lower Multiplicity = 1
	 */
	public Map<String, ? extends IBswEvent> getEvents();

	public void addEvent(IBswEvent value) throws TresosDBException;

	public void removeEvent(IBswEvent value) throws TresosDBException;

	public boolean isEventOptional();

	/**
	 * Package in which the
	 *  {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior}
	 * is defined during development. This package serves as the namespace.
	 * Upper Multiplicity = 1
	 * Lower Multiplicity = 0
	 */
	public IARPackage getARPackage();

	/**
	 * The package serves as the namespace and is 0..1, so it can be unset as well.
	 */
	public boolean isARPackageValid();
	
	public boolean isARPackageOptional();

	public void setARPackage(IARPackage value) throws TresosDBException;
}
