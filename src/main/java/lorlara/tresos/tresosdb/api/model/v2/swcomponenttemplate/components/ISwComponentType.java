/*
 * Base of the component type hierarchy: an identifiable element holding String-keyed port groups
 * and ports, a link to an AR package, consistency needs, unit groups and mapping constraints. The
 * collections are either String-keyed maps or plain sets. Every one follows the same get, add,
 * remove and optional-flag pattern, and every mutator declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;

import java.util.Map;
import java.util.Set;

public interface ISwComponentType extends IEntity, IIdentifiable {
	/**
	 * Port groups and ports are kept in separate String-keyed maps. The returned maps use ?
	 * extends, so entries are added only through addPortGroup and addPort.
	 */
	Map<String, ? extends IPortGroup> getPortGroups();		
	void addPortGroup(IPortGroup portGroup) throws TresosDBException;		
	void removePortGroup(IPortGroup portGroup) throws TresosDBException;		
	boolean isPortGroupOptional();		
	Map<String, ? extends IPortPrototype> getPorts();		
	void addPort(IPortPrototype port) throws TresosDBException;		
	void removePort(IPortPrototype port) throws TresosDBException;		
	boolean isPortOptional();		
	/**
	 * The AR package link uses the five-method pattern: getter, valid getter, validity check,
	 * optional flag and setter.
	 */
	IARPackage getARPackage();		
	IARPackage getValidARPackage();		
	boolean isARPackageValid();		
	boolean isARPackageOptional();		
	void setARPackage(IARPackage aRPackage) throws TresosDBException;		
	/* Implicit Communication Behavior */		
	Map<String, ? extends IConsistencyNeeds> getConsistencyNeedss();		
	void addConsistencyNeeds(IConsistencyNeeds consistencyNeeds) throws TresosDBException;		
	void removeConsistencyNeeds(IConsistencyNeeds consistencyNeeds) throws TresosDBException;		
	boolean isConsistencyNeedsOptional();		

	/* Units */		
	Set<? extends IUnitGroup> getUnitGroups();		
	void addUnitGroup(IUnitGroup unitGroup) throws TresosDBException;		
	void removeUnitGroup(IUnitGroup unitGroup) throws TresosDBException;		
	boolean isUnitGroupOptional();		
	/* RTE Event to OS Task Mapping */		
	Set<? extends ISwComponentMappingConstraints> getSwcMappingConstraints();		
	/**
	 * The getter is the plural getSwcMappingConstraints, while add and remove use the singular
	 * form.
	 */
	void addSwcMappingConstraint(ISwComponentMappingConstraints swcMappingConstraint) throws TresosDBException;		
	void removeSwcMappingConstraint(ISwComponentMappingConstraints swcMappingConstraint) throws TresosDBException;		
	boolean isSwcMappingConstraintOptional();		
}
