/*
 * Declares an identifiable record layout holding a set of record-layout groups and a link to its
 * ARPackage. Groups are read as a wildcard-typed set and inserted or removed one by one.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Set;

public interface ISwRecordLayout extends IEntity,
		IIdentifiable {
	
	// Property optional from entity swRecordLayoutGroups
	
	public Set<? extends ISwRecordLayoutGroup> getSwRecordLayoutGroups();
	/**
	 * ISwRecordLayoutGroup declares its own getSwRecordLayouts and getSwRecordLayout0 pointing
	 * back at layouts. These declarations do not say that adding a group here changes that side.
	 */
	public void addSwRecordLayoutGroup(ISwRecordLayoutGroup entity) throws TresosDBException;
	public void removeSwRecordLayoutGroup(ISwRecordLayoutGroup entity) throws TresosDBException;
	public boolean isSwRecordLayoutGroupOptional();
	
	
	// Property arPackage
	
	public IARPackage getARPackage();
	public boolean isARPackageValid();
	public boolean isARPackageOptional();
	public void setARPackage(IARPackage entity) throws TresosDBException;
}
