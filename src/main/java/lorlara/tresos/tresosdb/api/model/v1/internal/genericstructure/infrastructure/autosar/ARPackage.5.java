package lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractComponentType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.ConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

	private LinkedHashMap<java.lang.String, IConstantSpecification> m_constantSpecifications = null;
	
	@Override
	public void removeConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
		
		Assert.assertNotNull("constantSpecification", constantSpecification);
		Assert.assertNotEmpty("constantSpecification.getShortName()", constantSpecification.getShortName());
		
		dbLoadConstantSpecification(false);
		if (m_constantSpecifications.containsKey(constantSpecification.getShortName())) {
			// The entry is removed before setARPackage(null), so a call back into this package
			// during that step finds no entry and stops.
			m_constantSpecifications.remove(constantSpecification.getShortName());
			constantSpecification.setARPackage(null);
			dbUnsetConstantSpecification(constantSpecification);
			clearShortNameCache();
		}
		
	}
	
	/**
	 * Unlike removeConstantSpecification, the child's package reference is left as it is. Callers
	 * that already update the child use this variant.
	 */
	public void nonRecursiveRemoveConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
		
		Assert.assertNotNull("constantSpecification", constantSpecification);
		Assert.assertNotEmpty("constantSpecification.getShortName()", constantSpecification.getShortName());
		
		dbLoadConstantSpecification(false);
		if (m_constantSpecifications.containsKey(constantSpecification.getShortName())) {
			m_constantSpecifications.remove(constantSpecification.getShortName());
			dbUnsetConstantSpecification(constantSpecification);
			clearShortNameCache();
		}
		
	}
	
	@Deprecated
	@Internal
	public void renameConstantSpecification(IConstantSpecification constantSpecification, String newShortName) throws TresosDBException {
		
		Assert.assertNotNull("constantSpecification", constantSpecification);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadConstantSpecification(false);
		
		// The check is by identity. A different object with the same short name counts as an
		// unknown child.
		if (m_constantSpecifications.get(constantSpecification.getShortName()) != constantSpecification)
			throw new TresosDBException(7, "unknown child");
		// Renaming a child to its current name also throws here, because that key is already
		// present.
		if (m_constantSpecifications.containsKey(newShortName))
			throw new TresosDBException(1, "A child with this short name already exists");
		
		// The map is rebuilt rather than removed and re-put, so the renamed child keeps its
		// position. For example, {A, B, C} with B renamed to X gives {A, X, C}. Only the key
		// changes. The child's own short name is left untouched, and nothing is written to the
		// database.
		LinkedHashMap<java.lang.String, IConstantSpecification> newConstantSpecifications = new LinkedHashMap<java.lang.String, IConstantSpecification>(m_constantSpecifications.size());
		for (IConstantSpecification child : m_constantSpecifications.values()) {
			java.lang.String shortname = child == constantSpecification ? newShortName : child.getShortName();
			newConstantSpecifications.put(shortname, child);
		}
		this.m_constantSpecifications = newConstantSpecifications;
		clearShortNameCache();
		
	}	
	
	
	protected void unsetAllConstantSpecification() throws TresosDBException {
		
		dbLoadConstantSpecification(false);
		
		if (m_constantSpecifications == null)
			return;
		
		// The loop iterates over a copy, so changes to the map during setARPackage cannot break
		// the iteration.
		for (IConstantSpecification constantSpecification : new ArrayList<>(m_constantSpecifications.values())) {
			constantSpecification.setARPackage(null);
			dbUnsetConstantSpecification(constantSpecification);
		}
		
		m_constantSpecifications.clear();
		clearShortNameCache();
		
	}
	
	@Override
	public Map<java.lang.String, ? extends IConstantSpecification> getConstantSpecifications() throws TresosDBException {
		
		dbLoadConstantSpecification(false);
		
		// The returned view is read-only. Changes go through the add, remove and rename methods.
		return Collections.unmodifiableMap(this.m_constantSpecifications);		
	}
	
	@Override
	public boolean isConstantSpecificationOptional() {
		return true;
	}	
	
	private void dbSetConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
		// Uses ref 3, which does not resave a child that is already persistent.
		dbSetConstantSpecification(constantSpecification, 3);
	}
	
	/**
	 * This holds the children whose foreign key column currently points at this package in the
	 * database.
	 */
	private HashSet<IConstantSpecification> m_dbIsSetConstantSpecifications = new HashSet<>(4);
	/**
	 * The child is saved before its foreign key is written, so it has an id. A ref of 2 forces a
	 * resave even when the child is already persistent.
	 */
	private void dbSetConstantSpecification(IConstantSpecification constantSpecification, int ref) throws TresosDBException {
		
		if (this.dbIsPersistent()) {
			
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
			
				if (!constantSpecification.dbIsPersistent()) {
					((IPersistentEntity)constantSpecification).dbSave(this.m_tresosDB, ref);
				}
				else if (ref == 2) {
					((IPersistentEntity)constantSpecification).dbSave(this.m_tresosDB, ref);
				}
				
				// A child is marked as set only after the UPDATE succeeds. After a failure the
				// error is queued instead of thrown, and the next call tries again.
				if (!m_dbIsSetConstantSpecifications.contains(constantSpecification)) {
					
					long otherId = constantSpecification.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetConstantSpecification");
					try {
						if (query == null) {
							// The statement is cached under a name shared with
							// dbUnsetConstantSpecification. Parameter 1 is the package id and
							// parameter 2 is the child id.
							query = accessor.createPreparedStatement("ARPackage_dbSetConstantSpecification", accessor.createUpdateRow("SWC_ConstantSpecification", "ID", null, new String[] { "ARPackage_ConstantSpecification_ID" }));
						}
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						this.dbExecuteUpdate(query);
						
						this.m_dbIsSetConstantSpecifications.add(constantSpecification);
					} catch (SQLException e) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					
				}
				
			}
			
		}		
			
	}
	
	private void dbUnsetConstantSpecification(IConstantSpecification constantSpecification) {
		
		// The column is cleared only for children recorded as set. The record is dropped in every
		// case, so a later dbSetConstantSpecification writes the key again.
		if (this.dbIsPersistent() && constantSpecification.dbIsPersistent() && this.m_dbIsSetConstantSpecifications.contains(constantSpecification)) {
			
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
				
				long otherId = constantSpecification.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetConstantSpecification");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetConstantSpecification", accessor.createUpdateRow("SWC_ConstantSpecification", "ID", null, new String[] { "ARPackage_ConstantSpecification_ID" }));
					}
					// Writing NULL detaches the row from any package.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
					
				} catch (SQLException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				
			}
			
		}
		
		this.m_dbIsSetConstantSpecifications.remove(constantSpecification);
			
	}	
	
	/**
	 * Loading is tracked per entity type, not per package. One query fetches every constant
	 * specification that belongs to any package and hands each to its owning package, so the other
	 * packages never run the query themselves. After the call the map is never null, even for a
	 * package that is not persistent.
	 */
	protected void dbLoadConstantSpecification(boolean recurse) {
		
		if (dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {

				// Once flag 4 is set for this type, a non-recursive call only makes sure the map
				// exists. A recursive call drops the map and reloads it.
				if (cache.isLoaded( this.dbGetType(), 4)) {
					if (recurse == false) {
						if (this.m_constantSpecifications == null) {
							this.m_constantSpecifications = new LinkedHashMap<>();
						}
						return;
					}
					this.m_constantSpecifications = null;
				}
				
				final List<String> dbLoadAttributesConstantSpecification = Arrays.asList("category", "shortName", "uuid");
				
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadConstantSpecification");
				try {
					
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadConstantSpecification", accessor.createSelectRow("SWC_ConstantSpecification", "ID", null, "ARPackage_ConstantSpecification_ID", dbLoadAttributesConstantSpecification.toArray(new String[dbLoadAttributesConstantSpecification.size()])));
					}
					
					List<Pair<Long, IConstantSpecification>> referencedIds = new ArrayList<>();					
					ConstantSpecification.dbClassLoadIdentifiableConstantSpecification(this.m_tresosDB, query, dbLoadAttributesConstantSpecification, recurse, referencedIds);
					
					boolean isDbClassLoadARPackage = false;
					
					// Each loaded child goes to the package whose id it refers to, loading all packages once if needed
					for (Pair<Long, IConstantSpecification> entry : referencedIds) {
						final long id = entry.getFirst();
						if (id == this.m_dbId) {
							if (this.m_constantSpecifications == null) {
								m_constantSpecifications = new LinkedHashMap<>();
							}
							this.m_constantSpecifications.put((entry.getLast()).getShortName(), entry.getLast());
							// Children loaded from the database already have their foreign key
							// written, so they are marked as set to avoid a redundant UPDATE.
							this.m_dbIsSetConstantSpecifications.add(entry.getLast());
						} else {
							IARPackage other = (IARPackage) cache.getEntity(this.dbGetType(), id);
							if (other == null && isDbClassLoadARPackage == false) {
								ARPackage.dbClassLoadARPackage(this.m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								if (((ARPackage)other).m_constantSpecifications == null) {
									((ARPackage)other).m_constantSpecifications = new LinkedHashMap<>();
								}
								((ARPackage)other).m_constantSpecifications.put((entry.getLast()).getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetConstantSpecifications.add(entry.getLast());
							}
						}
					}
					
					// The flag is set only after distribution succeeds. If an exception is thrown,
					// the error is queued and the flag stays clear, so the next call queries
					// again.
					cache.setLoaded(this.dbGetType(), 4);
					clearShortNameCache();
					
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				
			}
				
		}
		
		// This covers packages that are not persistent and loads that failed, so callers can use
		// the map without a null check.
		synchronized (this) {
			if (this.m_constantSpecifications == null) {
				this.m_constantSpecifications = new LinkedHashMap<>();
			}
		}
		
	}
	
	/**
	 * Writes the foreign key for every child not yet marked as set. A map that was never loaded is
	 * replaced by an empty one and nothing is written.
	 */
	protected void dbSaveConstantSpecification(int ref) throws TresosDBException {
		
		if (this.dbIsPersistent()) {
			
			if (this.m_constantSpecifications != null) {
				for (IConstantSpecification o : this.m_constantSpecifications.values()) {
					this.dbSetConstantSpecification(o, ref);
				}
			} else {
				this.m_constantSpecifications = new LinkedHashMap<>();
			}
			
		}		
		
	}	



	private LinkedHashMap<java.lang.String, IComponentType> m_componentTypes = null;
	
	/**
	 * Replaces the whole set: every current child is removed first, then each entry of
	 * componentTypes is added. A null argument just clears the set.
	 */
	protected void setComponentTypes_(Map<java.lang.String, IComponentType> componentTypes) {
		Map<java.lang.String, ? extends IComponentType> entities = getComponentTypes();
		if (entities != null) {
			for (IComponentType entity : entities.values()) {
				removeComponentType(entity);
			}
		}
		if (componentTypes != null) {
			for (IComponentType entity : componentTypes.values()) {
				addComponentType(entity);
			}
		}
	}	
	
	protected LinkedHashMap<java.lang.String, AbstractComponentType> getComponentTypes_() {
		dbLoadComponentType(false);
		// The raw cast only reinterprets the value types. The map itself is unchanged.
		return (LinkedHashMap) m_componentTypes;
	}
	
	@Override
	public void addComponentType(IComponentType componentType) throws TresosDBException {
		
		Assert.assertNotNull("componentType", componentType);
		Assert.assertNotEmpty("componentType.getShortName()", componentType.getShortName());
		
		dbLoadComponentType(false);
		
		// Adding the same object twice does nothing. A different object under an existing short
		// name throws code 1.
		if (m_componentTypes.containsKey(componentType.getShortName())) {
			if (m_componentTypes.get(componentType.getShortName()) == componentType) {
				return;
			}
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// Fails before anything changes, so a rejected child leaves this package unmodified.
		checkAddComponentType(componentType);

		((AbstractComponentType)componentType).nonRecursiveSetARPackage(this);
		
	}
	
	/**
	 * There are no argument checks and no duplicate check. An existing child with the same short
	 * name is silently replaced in the map.
	 */
	public void nonRecursiveAddComponentType(IComponentType componentType) throws TresosDBException {
		dbLoadComponentType(false);
		m_componentTypes.put(componentType.getShortName(), componentType);	
		dbSetComponentType(componentType);
		clearShortNameCache();
	}
	
	private void checkAddComponentType(IComponentType componentType) throws TresosDBException {
		
		if (componentType == null)
			return;
		
		IClassEntity parent = ((IClassEntity)componentType).modelGetParent();
		
		// An entity that belongs to a TresosDB but has no parent counts as a root, and a root
		// cannot become a child.
		if (componentType.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(3, "Cannot add root entity as child");
		
		// The check applies only when both sides belong to a TresosDB. An entity not yet in any
		// database may be added.
		if (this.dbGetTresosDB() != null && componentType.dbGetTresosDB() != null && 
			this.dbGetTresosDB() != componentType.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
			}
			
		if (componentType instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)componentType);
		}
		
	}
	
	@Override
	public void removeComponentType(IComponentType componentType) throws TresosDBException {
		
		Assert.assertNotNull("componentType", componentType);
		Assert.assertNotEmpty("componentType.getShortName()", componentType.getShortName());
		
		dbLoadComponentType(false);
		if (m_componentTypes.containsKey(componentType.getShortName())) {
			m_componentTypes.remove(componentType.getShortName());
			componentType.setARPackage(null);
			dbUnsetComponentType(componentType);
			clearShortNameCache();
		}
		
	}
	
	/**
	 * Like nonRecursiveRemoveConstantSpecification, this leaves the child's package reference to
	 * the caller.
	 */
	public void nonRecursiveRemoveComponentType(IComponentType componentType) throws TresosDBException {
		
		Assert.assertNotNull("componentType", componentType);
		Assert.assertNotEmpty("componentType.getShortName()", componentType.getShortName());
		
		dbLoadComponentType(false);
		if (m_componentTypes.containsKey(componentType.getShortName())) {
			m_componentTypes.remove(componentType.getShortName());
			dbUnsetComponentType(componentType);
			clearShortNameCache();
		}
		
	}
	
	@Deprecated
	@Internal
	public void renameComponentType(IComponentType componentType, String newShortName) throws TresosDBException {
		
		Assert.assertNotNull("componentType", componentType);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadComponentType(false);
		
		if (m_componentTypes.get(componentType.getShortName()) != componentType)
			throw new TresosDBException(7, "unknown child");
		if (m_componentTypes.containsKey(newShortName))
			throw new TresosDBException(1, "A child with this short name already exists");
		
		LinkedHashMap<java.lang.String, IComponentType> newComponentTypes = new LinkedHashMap<java.lang.String, IComponentType>(m_componentTypes.size());
		for (IComponentType child : m_componentTypes.values()) {
			java.lang.String shortname = child == componentType ? newShortName : child.getShortName();
			newComponentTypes.put(shortname, child);
		}
		this.m_componentTypes = newComponentTypes;
		clearShortNameCache();
		
	}	
	
	
	protected void unsetAllComponentType() throws TresosDBException {
		
		dbLoadComponentType(false);
		
		if (m_componentTypes == null)
			return;
		
		for (IComponentType componentType : new ArrayList<>(m_componentTypes.values())) {
			componentType.setARPackage(null);
			dbUnsetComponentType(componentType);
		}
		
		m_componentTypes.clear();
		clearShortNameCache();
		
	}
	
	@Override
	public Map<java.lang.String, ? extends IComponentType> getComponentTypes() throws TresosDBException {
		
		dbLoadComponentType(false);
		
		return Collections.unmodifiableMap(this.m_componentTypes);		
	}
	
	@Override
	public boolean isComponentTypeOptional() {
		return true;
	}	
	
	private void dbSetComponentType(IComponentType componentType) throws TresosDBException {
		dbSetComponentType(componentType, 3);
	}
	
	private HashSet<IComponentType> m_dbIsSetComponentTypes = new HashSet<>(4);
	private void dbSetComponentType(IComponentType componentType, int ref) throws TresosDBException {
		
		if (this.dbIsPersistent()) {
			
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
			
				if (!componentType.dbIsPersistent()) {
					((IPersistentEntity)componentType).dbSave(this.m_tresosDB, ref);
				}
				else if (ref == 2) {
					((IPersistentEntity)componentType).dbSave(this.m_tresosDB, ref);
				}
				
				if (!m_dbIsSetComponentTypes.contains(componentType)) {
					
					long otherId = componentType.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetComponentType");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetComponentType", accessor.createUpdateRow("SWC_ComponentType", "ID", null, new String[] { "ARPackage_ComponentType_ID" }));
						}
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						this.dbExecuteUpdate(query);
						
						this.m_dbIsSetComponentTypes.add(componentType);
					} catch (SQLException e) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					
				}
				
			}
			
		}		
			
	}
	
	private void dbUnsetComponentType(IComponentType componentType) {
		
		if (this.dbIsPersistent() && componentType.dbIsPersistent() && this.m_dbIsSetComponentTypes.contains(componentType)) {
			
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
				
				long otherId = componentType.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetComponentType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetComponentType", accessor.createUpdateRow("SWC_ComponentType", "ID", null, new String[] { "ARPackage_ComponentType_ID" }));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
					
				} catch (SQLException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				
			}
			
		}
		
		this.m_dbIsSetComponentTypes.remove(componentType);
			
	}	
	
	protected void dbLoadComponentType(boolean recurse) {
		
		if (dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {

				// Flag 5 plays the same role for component types that flag 4 plays for constant
				// specifications.
				if (cache.isLoaded( this.dbGetType(), 5)) {
					if (recurse == false) {
						if (this.m_componentTypes == null) {
							this.m_componentTypes = new LinkedHashMap<>();
						}
						return;
					}
					this.m_componentTypes = null;
				}
				
				final List<String> dbLoadAttributesComponentType = Arrays.asList("category", "shortName", "uuid");
				
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadComponentType");
				try {
					
					if (query == null) {
						// Unlike the constant specification query, this one passes
						// ComponentType_Type as the third column name.
						query = accessor.createPreparedStatement("ARPackage_dbLoadComponentType", accessor.createSelectRow("SWC_ComponentType", "ID", "ComponentType_Type", "ARPackage_ComponentType_ID", dbLoadAttributesComponentType.toArray(new String[dbLoadAttributesComponentType.size()])));
					}
					
					List<Pair<Long, IComponentType>> referencedIds = new ArrayList<>();					
					AbstractComponentType.dbClassLoadIdentifiableAbstractComponentType(this.m_tresosDB, query, dbLoadAttributesComponentType, recurse, referencedIds);
					
					boolean isDbClassLoadARPackage = false;
					
					// Each loaded child goes to the package whose id it refers to, loading all packages once if needed
					for (Pair<Long, IComponentType> entry : referencedIds) {
						final long id = entry.getFirst();
						if (id == this.m_dbId) {
							if (this.m_componentTypes == null) {
								m_componentTypes = new LinkedHashMap<>();
							}
							this.m_componentTypes.put((entry.getLast()).getShortName(), entry.getLast());
							this.m_dbIsSetComponentTypes.add(entry.getLast());
						} else {
							IARPackage other = (IARPackage) cache.getEntity(this.dbGetType(), id);
							if (other == null && isDbClassLoadARPackage == false) {
								ARPackage.dbClassLoadARPackage(this.m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								if (((ARPackage)other).m_componentTypes == null) {
									((ARPackage)other).m_componentTypes = new LinkedHashMap<>();
								}
								((ARPackage)other).m_componentTypes.put((entry.getLast()).getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetComponentTypes.add(entry.getLast());
							}
						}
					}
					
					// As before, the flag is set only after every child has been distributed.
					cache.setLoaded(this.dbGetType(), 5);
					clearShortNameCache();
					
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				
			}
				
		}
		
		synchronized (this) {
			if (this.m_componentTypes == null) {
				this.m_componentTypes = new LinkedHashMap<>();
			}
		}
		
	}	


}
