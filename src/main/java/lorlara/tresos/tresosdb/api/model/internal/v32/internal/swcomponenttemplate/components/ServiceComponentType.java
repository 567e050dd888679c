package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswoverview.BswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IServiceComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * @generated
 */
public class ServiceComponentType
extends AbstractAtomicSoftwareComponentType
implements
	IPersistentEntity,
	IIdentifiableClassEntity,
	IServiceComponentType,
	IConstants,
	IModelElementNames {

	/** @generated */
	protected ServiceComponentType() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * @generated
	 */
	public ServiceComponentType(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/** @generated */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IServiceComponentType.class;
	}
	
	// ------------------------------------------------------------
	// Persistency implementation
	// ------------------------------------------------------------

	/** The type id for the database */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ServiceComponentType.class);

	/**
	 * @generated
	 * @deprecated
	 */
	@Deprecated
	public ServiceComponentType(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * @generated
	 * @deprecated
	 */
	@Deprecated
	public ServiceComponentType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/** @generated */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Load all instances of ServiceComponentType from the database, and
	 * their referenced entities if recurse is set.
	 * <br>
	 * @generated
	 */
	public static LinkedHashSet<IServiceComponentType> dbClassLoadServiceComponentType(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ServiceComponentType_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ServiceComponentType_selectIds", 
					accessor.createSelectIds("SWC_ComponentType", "ID", "ComponentType_Type", null));
		}
		
		return dbClassLoadServiceComponentType(tresosDB, selectIds, null, recurse);
	}	
	
	/**
	 * Load an instance of ServiceComponentType from the database.
	 * <br>
	 * @generated
	 */
	public static IServiceComponentType dbClassLoadServiceComponentType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("ServiceComponentType_selectClassById", 
				accessor.createSelectRowById("SWC_ComponentType", "ID", "ComponentType_Type", null));
		
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IServiceComponentType> loadedClasses = dbClassLoadServiceComponentType(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	
	/**
	 * Load all instances of IServiceComponentType specified by the prepared 
	 * statement from the database.
	 * <br>
	 * @generated
	 */
	public static LinkedHashSet<IServiceComponentType> dbClassLoadServiceComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadServiceComponentType(tresosDB, statement, attributes, recurse, null);
	}

	
	/**
	 * Load all instances of IServiceComponentType specified by the prepared 
	 * statement from the database.
	 * <br>
	 * @generated
	 */
	public static LinkedHashSet<IServiceComponentType> dbClassLoadServiceComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IServiceComponentType>> referingIds) { 
		LinkedHashSet<IServiceComponentType> classes = new LinkedHashSet<IServiceComponentType>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (null == result) {
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; 
				while (result.next()) {
					IServiceComponentType o = dbClassLoadCreateClassServiceComponentType(tresosDB, result, attributes);
					if (o != null) {
						classes.add(o);
						if (referingIds != null) {
							referingIds.add(new Pair<Long, IServiceComponentType>(new Long(result.getLong(columns)), o));
						}
					}
				}
				result.close();
			}

			if (recurse) {
				for (IServiceComponentType o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	/**
	 * Load all instances of IServiceComponentType specified by the prepared 
	 * statement from the database.
	 * <br>
	 * @generated
	 */
	public static LinkedHashMap<String, IServiceComponentType> dbClassLoadIdentifiableServiceComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableServiceComponentType(tresosDB, statement, attributes, recurse, null);
	}

	
	/**
	 * Load all instances of IServiceComponentType specified by the prepared 
	 * statement from the database.
	 * <br>
	 * @generated
	 */
	public static LinkedHashMap<String, IServiceComponentType> dbClassLoadIdentifiableServiceComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IServiceComponentType>> referingIds) { 
		LinkedHashMap<String, IServiceComponentType> classes = new LinkedHashMap<String, IServiceComponentType>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (null == result) {
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; 
				while (result.next()) {
					IServiceComponentType o = dbClassLoadCreateClassServiceComponentType(tresosDB, result, attributes);
					if (o != null) {
						classes.put(o.getShortName(), o);
						if (referingIds != null) {
							referingIds.add(new Pair<Long, IServiceComponentType>(new Long(result.getLong(columns)), o));
						}
					}
				}
				result.close();
			}

			if (recurse) {
				for (IServiceComponentType o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	/**
	 * Load a new instance of ServiceComponentType or derived class
	 * from the result set, or take it from the cache.
	 * <br>
     * @generated
	 */
	private static IServiceComponentType dbClassLoadCreateClassServiceComponentType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			IServiceComponentType o = null;
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator =  result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
	
			if (type == null || !(IServiceComponentType.class.isAssignableFrom(type)))
				return null;
			o = (IServiceComponentType) accessor.getPersistentEntityCache().getEntity(AbstractComponentType.class, id);
				
			if (o == null) {
				try {
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IServiceComponentType) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IServiceComponentType) c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException  e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Load all simple attributes of this instance from the database.
	 * <br>
	 * @generated
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Load all simple attributes of this instance from the database or
	 * from the passed in result set.
	 * <br>
	 * @generated
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
			
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ServiceComponentType_selectClassSingleAttributes");
				final String[] attrs = new String[] { 
					"shortName", "category", "uuid"
				};
				
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ServiceComponentType_selectClassSingleAttributes", 
								accessor.createSelectRowById("SWC_ComponentType", "ID", "ComponentType_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			try {
				String discriminator =  result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			try {
				m_dbLoop = true;
				int idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				
				if (ownQuery) result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true; 
		}
	}

	/**
	 * Load all child and referenced entities of this instance from the
	 * database.
	 * <br>
	 * @generated
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {

		// portGroup
		dbLoadPortGroup(false);
		
		// port
		dbLoadPort(false);
		
		// arPackage
		dbLoadARPackage(false);
		
		// internalBehavior
		dbLoadInternalBehavior(false);
		
		// symbolProps
		dbLoadSymbolProps(false);
		
		// bswModuleDescription
		dbLoadBswModuleDescription(false);
	}

	/**
	 * Save this ServiceComponentType instance and all modified child and 
	 * referenced entities in this TresosDB.
	 * <br>
	 * @generated
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * Save this ServiceComponentType instance and all modified child and 
	 * referenced objects in another TresosDB.
	 * <br>
	 * @generated
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Save this ServiceComponentType instance to the database.
	 * <br>
	 * @generated
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) return;
		
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			if (refs == DB_SAVE_ASSOCIATIONS/* REFERENCED */) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// 4. referenced child and reference entities
				// portGroup
				dbSavePortGroup(0x2);

				// port
				dbSavePort(0x2);

				// arPackage
				dbSaveARPackage(0x2);
				
				// internalBehavior
				dbSaveInternalBehavior(0x2);
				
				// symbolProps
				dbSaveSymbolProps(0x2);
				
				// bswModuleDescription
				dbSaveBswModuleDescription(0x2);
				
			} else {
				if (m_dbId < 0) {
					// 1. add entity
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ServiceComponentType_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("ServiceComponentType_insertSingleAttributes", 
									accessor.createInsertRow("SWC_ComponentType", "ComponentType_Type", new String[] {
										"shortName", "category", "uuid"
									}));
						}
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isShortNameValid()) {
							insertSingleAttributes.setString(2, getShortName());
						} else {
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if (isCategoryValid()) {
							insertSingleAttributes.setString(3, getCategory());
						} else {
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(4, getUuid());
						} else {
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
						
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
								return;
						}
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
	
					// 1.1. save custom attributes
					dbSaveCustomAttributes();
	
					// 2. add entity to cache
					accessor.getPersistentEntityCache().addEntity(this);
				
					// 2.1. save mandatory associations and containments
					// portGroup
					dbSavePortGroup(0x1);
					
					// port
					dbSavePort(0x1);
					
					// symbolProps
					dbSaveSymbolProps(0x1);
					
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// 3. save children and references if requested
						// portGroup
						dbSavePortGroup(0x2);
						
						// port
						dbSavePort(0x2);
						
						// arPackage
						dbSaveARPackage(0x2);
						
						// internalBehavior
						dbSaveInternalBehavior(0x2);
						
						// symbolProps
						dbSaveSymbolProps(0x2);
						
						// bswModuleDescription
						dbSaveBswModuleDescription(0x2);
					}			
				} else {
					// 1. update
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ServiceComponentType_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("ServiceComponentType_updateSingleAttributes", 
									accessor.createUpdateRow("SWC_ComponentType", "ID", "ComponentType_Type", new String[] {
										"shortName", "category", "uuid"
									}));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isShortNameValid()) {
							updateSingleAttributes.setString(2, getShortName());
						} else {
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if (isCategoryValid()) {
							updateSingleAttributes.setString(3, getCategory());
						} else {
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(4, getUuid());
						} else {
							updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
						updateSingleAttributes.setLong(5, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ComponentType"));
								return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Delete this entity from the database.
	 * <br>
	 * @generated
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) return;
		
		// portGroup
		unsetAllPortGroup();
		
		// port
		unsetAllPort();
		

		// symbolProps
		unsetAllSymbolProps();
		
		// internalBehavior
		unsetAllInternalBehavior();
		
		// bswModuleDescription
		unsetAllBswModuleDescription();
		
		// arPackage
		unsetAllARPackage();
	
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// delete custom attributes
		dbDeleteCustomAttributes();
		
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// delete single attributes
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ServiceComponentType_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ServiceComponentType_removeSingleAttributes", 
							accessor.deleteRowById("SWC_ComponentType", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
	 * Get the ITresosDBFactory that created the entity.
	 * <br>
	 * @generated
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// ------------------------------------------------------------
	// Reference OneToManySource bswModuleDescription BswModuleDescription IBswModuleDescription 
	// ------------------------------------------------------------

	private LinkedHashSet<IBswModuleDescription> m_bswModuleDescriptions = null;

	/** @generated */
	protected void setBswModuleDescriptions_(java.util.Set<IBswModuleDescription> bswModuleDescriptions) {
		// unlink all old elements
		java.util.Set<? extends IBswModuleDescription> entities = getBswModuleDescriptions();
		if (entities != null) {
			for (IBswModuleDescription entity : new ArrayList<IBswModuleDescription>(entities)) {
				removeBswModuleDescription(entity);
			}
		}

		// link all new elements
		if (bswModuleDescriptions != null) {
			for (IBswModuleDescription entity : bswModuleDescriptions) {
				addBswModuleDescription(entity);

			}
		}
	}
	
	/** @generated */
	protected LinkedHashSet<BswModuleDescription> getBswModuleDescriptions_() {
		dbLoadBswModuleDescription(false);
		checkBswModuleDescription();
		Object result = m_bswModuleDescriptions;
		return (LinkedHashSet)result;
	}

	/**
	 * Add an entity of type <tt>IBswModuleDescription</tt> to
	 * the <tt>bswModuleDescriptions</tt>
	 * @generated
	 */
	@Override
	public void addBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException {
		Assert.assertNotNull("bswModuleDescription", bswModuleDescription);
		dbLoadBswModuleDescription(false);
		if (m_bswModuleDescriptions.contains(bswModuleDescription)) return;
		
		checkAddBswModuleDescription(bswModuleDescription);
		m_bswModuleDescriptions.add(bswModuleDescription);
		
		dbSetBswModuleDescription(bswModuleDescription);
		
		
	}
	
	private void checkAddBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException {
			
		 
		if (dbGetTresosDB() != null && bswModuleDescription.dbGetTresosDB() != null && dbGetTresosDB() != bswModuleDescription.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
	}

	/**
	 * Remove an entity of type <tt>IBswModuleDescription</tt> from
	 * the <tt>bswModuleDescriptions</tt>
	 * @generated
	 */
	@Override
	public void removeBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException {
		Assert.assertNotNull("bswModuleDescription", bswModuleDescription);
		dbLoadBswModuleDescription(false);
		if (!m_bswModuleDescriptions.contains(bswModuleDescription)) return;
		
		m_bswModuleDescriptions.remove(bswModuleDescription);
		dbUnsetBswModuleDescription(bswModuleDescription);
	}
	
	/** @generated */
	protected void unsetAllBswModuleDescription() throws TresosDBException {
		Set<? extends IBswModuleDescription> bswModuleDescriptions = m_bswModuleDescriptions;
		m_bswModuleDescriptions = null;
		dbUnsetBswModuleDescription(bswModuleDescriptions);
	}

	/**
	 * Get an unmodifiable view of the <tt>IBswModuleDescription</tt> entities of <tt>bswModuleDescriptions</tt>
	 * @generated
	 */
	@Override
	public Set<? extends IBswModuleDescription> getBswModuleDescriptions() throws TresosDBException {
		dbLoadBswModuleDescription(false);
		checkBswModuleDescription();
		return Collections.unmodifiableSet(m_bswModuleDescriptions);
	}
	
	/** @generated */
	private void checkBswModuleDescription() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IBswModuleDescription> dangling = null;
			for (IBswModuleDescription bswModuleDescription: m_bswModuleDescriptions) {
				if (!bswModuleDescription.dbIsPersistent()) {
					if (dangling == null) dangling = new HashSet<IBswModuleDescription>();
					dangling.add(bswModuleDescription);
				}
			}
			if (dangling != null) {
				m_bswModuleDescriptions.removeAll(dangling);
				dbUnsetBswModuleDescriptions_Dangling(dangling);
			}
		}
	}

	/** @generated */
	@Override
	public boolean isBswModuleDescriptionOptional() {
		return true;
	}
	
	
	/** @generated */
	private void dbSetBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException {
		dbSetBswModuleDescription(bswModuleDescription, 0x3);
	}
	private HashSet<IBswModuleDescription> m_dbIsSetBswModuleDescriptions = new HashSet<IBswModuleDescription>(4);

	/** @generated */
	private void dbSetBswModuleDescription(IBswModuleDescription bswModuleDescription, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!bswModuleDescription.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ServiceComponentType", "bswModuleDescription", getNearestIdentifiableAsPath(), "IBswModuleDescription"));
				}
	
				if (!m_dbIsSetBswModuleDescriptions.contains(bswModuleDescription)) {
					long otherId = bswModuleDescription.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ServiceComponentType_dbSetBswModuleDescription");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ServiceComponentType_dbSetBswModuleDescription", 
									accessor.createInsertRow("REF_ServiceComponentType_bswModuleDescription", null, new String[] {"ID", "ServiceComponentType_BswModuleDescription_ID"}));
						}
						
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
			
						dbExecuteUpdate(query);
						m_dbIsSetBswModuleDescriptions.add(bswModuleDescription);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/** @generated */
	private void dbUnsetBswModuleDescription(IBswModuleDescription bswModuleDescription) {
		if (dbIsPersistent() && bswModuleDescription.dbIsPersistent()) {
			if (m_dbIsSetBswModuleDescriptions.contains(bswModuleDescription)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {			
					PreparedStatement query = accessor.getPreparedStatement("ServiceComponentType_dbUnSetBswModuleDescription");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ServiceComponentType_dbUnSetBswModuleDescription", 
									accessor.deleteRowById2("REF_ServiceComponentType_bswModuleDescription", "ID", "ServiceComponentType_BswModuleDescription_ID"));
						}
						
						query.setLong(1, m_dbId);
						query.setLong(2, bswModuleDescription.dbGetId());
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetBswModuleDescriptions.remove(bswModuleDescription);
	}

	
	/** @generated */
    private void dbUnsetBswModuleDescriptions_Dangling(Set<IBswModuleDescription> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {				
				PreparedStatement query = accessor.getPreparedStatement("ServiceComponentType_dbUnSetBswModuleDescriptions_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ServiceComponentType_dbUnSetBswModuleDescriptions_Dangling", 
								accessor.deleteRowByExclusionSelect("REF_ServiceComponentType_bswModuleDescription", "ID", "ServiceComponentType_BswModuleDescription_ID", 
										"BSW_BswModuleDescription", "ID"));
					}
					
					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetBswModuleDescriptions.removeAll(dangling);
	}
	
	/** @generated */
	private void dbUnsetBswModuleDescription(java.util.Set<? extends IBswModuleDescription> bswModuleDescriptions) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ServiceComponentType_dbUnSetAllBswModuleDescription");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ServiceComponentType_dbUnSetAllBswModuleDescription", 
								accessor.deleteRowById("REF_ServiceComponentType_bswModuleDescription", "ID"));
					}
					
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		if (bswModuleDescriptions != null) {
			for (IBswModuleDescription bswModuleDescription : bswModuleDescriptions) {
				m_dbIsSetBswModuleDescriptions.remove(bswModuleDescription);
			}
		}
	}

	
	/** @generated */
	protected void dbLoadBswModuleDescription(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 0x2)) {
					if (!recurse) {
						if (m_bswModuleDescriptions == null) m_bswModuleDescriptions = new LinkedHashSet<IBswModuleDescription>();
						return;
					} else {
						m_bswModuleDescriptions = null;
					}
				}
				
				final List<String> dbLoadAttributesBswModuleDescription = Arrays.asList(new String[] { 
					"shortName", "category", "uuid", "moduleId"
				});
				
				PreparedStatement query = accessor.getPreparedStatement("ServiceComponentType_dbLoadBswModuleDescription");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ServiceComponentType_dbLoadBswModuleDescription", 
								accessor.createSelectIdsFromJoin(
										"BSW_BswModuleDescription","ID", null, 
										"REF_ServiceComponentType_bswModuleDescription", "ID", "ServiceComponentType_BswModuleDescription_ID", 
											dbLoadAttributesBswModuleDescription.toArray(new String[dbLoadAttributesBswModuleDescription.size()])));
					}					
					
					List<Pair<Long,IBswModuleDescription>> referencedIds = new ArrayList<Pair<Long,IBswModuleDescription>>();
					
					BswModuleDescription.dbClassLoadBswModuleDescription(m_tresosDB, query, dbLoadAttributesBswModuleDescription, recurse, referencedIds);

					boolean isDbClassLoadServiceComponentType = false;
					
					for (Pair<Long,IBswModuleDescription> referencedId : referencedIds) {
						long id = referencedId.getFirst();
					
						IServiceComponentType other = (IServiceComponentType) cache.getEntity(dbGetType(), id);
						// Entity is not loaded, check if the classes in package have been loaded
						if (other == null && !isDbClassLoadServiceComponentType) {
							dbClassLoadServiceComponentType(m_tresosDB, false); // load all directly
							isDbClassLoadServiceComponentType = true;
							other = (IServiceComponentType) cache.getEntity(dbGetType(), id); // and get entity from cache
						}
						if (other != null) {
							if (((ServiceComponentType)other).m_bswModuleDescriptions == null) ((ServiceComponentType)other).m_bswModuleDescriptions = new LinkedHashSet<IBswModuleDescription>();
							((ServiceComponentType)other).m_bswModuleDescriptions.add(referencedId.getLast());
							
							// add this to the dbIsSet cache
							((ServiceComponentType)other).m_dbIsSetBswModuleDescriptions.add(referencedId.getLast());
						}
					}					
					cache.setLoaded(dbGetType(), 0x2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
			}
		}
		if (m_bswModuleDescriptions == null) m_bswModuleDescriptions = new LinkedHashSet<IBswModuleDescription>(); 
	}

	/** @generated */
	protected void dbSaveBswModuleDescription(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_bswModuleDescriptions != null) {
				for (IBswModuleDescription o : m_bswModuleDescriptions) {
					dbSetBswModuleDescription(o, ref);
				}
			} else {
				m_bswModuleDescriptions = new LinkedHashSet<IBswModuleDescription>(); 
			}
		}
	}


	// ------------------------------------------------------------
	// Navigation
	// ------------------------------------------------------------

	/**
	 * Get a list of all the parent types supported. Currently this includes: IARPackage,
	 * IAUTOSAR.
	 * <br>
	 * @generated
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class
				);
	}

	/**
	 * Get the parent IClassEntity/IEntity object of this component type.
	 * @generated
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity) getARPackage();
		if (parent != null) return parent;
		return null;
	}
	
	/**
	 * Check if this component type has a parent.
	 * <br>
	 * @generated
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * @generated
	 */
	@Override
	public IClassEntity newInstance() {
		return new ServiceComponentType();
	}
	
	/**
	 * Get the name of the child.
	 * <br>
	 * @generated
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		
		if (entity instanceof IPortGroup && entity.modelGetParent() == this)
			return "portGroup";
		
		if (entity instanceof IPortPrototype && entity.modelGetParent() == this)
			return "port";
		
		if (entity instanceof ISymbolProps && getSymbolProps() == entity)
			return "symbolProps";
		
		return null;
	}
	
	/**
	 * @generated
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Get a list of all ordered child names.
	 * <br>
	 * @generated
	 */
	private static List<String> s_modelChildNames = null;
	/** @generated */
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List <String> modelChildNames = Arrays.asList(
					"portGroup", "port", "symbolProps"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Get all the entities for all the children names. The children for a
	 * specific name can be retrieved by the method {@link #modelGetChilds(String)}.
	 * <br>
	 * @generated
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		results.addAll(getPortGroups_().values());
		results.addAll(getPorts_().values());
		IClassEntity symbolProps = (IClassEntity)getSymbolProps();
		if (symbolProps != null) results.add(symbolProps);
		
		return results;
	}
	
	/**
	 * Get the entities referenced by name.
	 * <br>
	 * @generated
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch (name) {
		case "portGroup":
			results.addAll(getPortGroups_().values());
			break;
			
		case "port":
			results.addAll(getPorts_().values());
			break;
			
		case "symbolProps":
			{
				IClassEntity symbolProps = (IClassEntity)getSymbolProps();
				if (symbolProps != null) results.add(symbolProps);
			}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return results;
	}
	
	/**
	 * Add the specified child entity to this object.
	 * <br>
	 * @generated
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "portGroup":
			if (!(child instanceof IPortGroup))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName());

			addPortGroup((IPortGroup) child);
			break;
			
		case "port":
			if (!(child instanceof IPortPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());

			addPort((IPortPrototype) child);
			break;
			
		case "symbolProps":
			if (!(child instanceof ISymbolProps))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());

			setSymbolProps((ISymbolProps) child);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Remove the specified child entity from this object.
	 * <br>
	 * @generated
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "portGroup":
			if (!(child instanceof IPortGroup))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName());

			removePortGroup((IPortGroup) child);
			break;
			
		case "port":
			if (!(child instanceof IPortPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());

			removePort((IPortPrototype) child);
			break;
			
		case "symbolProps":
			if (!(child instanceof ISymbolProps))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());

			setSymbolProps(null);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Check if the child for the specified name is a single valued child.
	 * <br>
	 * @generated
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "portGroup":
			return false;
		case "port":
			return false;
		case "symbolProps":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Check if the child for the specified name is an ATP splitable child.
	 * <br>
	 * @generated
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "portGroup":
			return false;
		case "port":
			return false;
		case "symbolProps":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Check if the child for the specified name is an ordered child.
	 * <br>
	 * @generated
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "portGroup":
			return false;
		case "port":
			return false;
		case "symbolProps":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Sort the children for the specified name with the specified comparator.
	 * <br>
	 * @generated
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "portGroup":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "port":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "symbolProps":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Get the class model type of the specified child.
	 * <br>
	 * @generated
	 */
	@SuppressWarnings("rawtypes")
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "portGroup":
			return IPortGroup.class;
		case "port":
			return IPortPrototype.class;
		case "symbolProps":
			return ISymbolProps.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/**
	 * Get a list of all ordered reference names that are not marked as children.
	 * <br>
	 * @generated
	 */
	private static List<String> s_modelReferenceNames = null;
	/** @generated */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List <String> modelReferenceNames = Arrays.asList(
					"internalBehavior", "bswModuleDescription"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Get all references of this object.
	 * <br>
	 * @generated
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		results.addAll((Collection<? extends IClassEntity>) (Collection) getInternalBehaviors());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getBswModuleDescriptions());

		return results;
	}

	/**
	 * Get all references of the specified type.
	 * <br>
	 * @generated
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {
		case "internalBehavior":{
			results.addAll((Collection<? extends IClassEntity>) (Collection) getInternalBehaviors());
			}
			break;
		case "bswModuleDescription":{
			results.addAll((Collection<? extends IClassEntity>) (Collection) getBswModuleDescriptions());
			}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}


	/**
	 * Check if the reference for the specified name is an ATP splitable reference.
	 * <br>
	 * @generated
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "internalBehavior":
			return false;
		case "bswModuleDescription":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Check if the reference for the specified name is an AUTOSAR origin reference.
	 * <br>
	 * @generated
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "internalBehavior":
			return false;
		case "bswModuleDescription":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Check if the reference for the specified name is an ordered reference. 
	 * <br>
	 * @generated
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "internalBehavior":
			return false;
		case "bswModuleDescription":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Sort the references for the specified name with the specified comparator.
	 * <br>
	 * @generated
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "internalBehavior":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "bswModuleDescription":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Add the specified reference to this object.
	 * <br>
	 * @generated
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "internalBehavior":
			if (!(ref instanceof IInternalBehavior))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalBehavior.class.getSimpleName());

			addInternalBehavior((IInternalBehavior) ref);
			break;
		case "bswModuleDescription":
			if (!(ref instanceof IBswModuleDescription))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleDescription.class.getSimpleName());

			addBswModuleDescription((IBswModuleDescription) ref);
			break;


		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * Remove the reference ref from the class entity.
	 * <br>
	 * @generated
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "internalBehavior":
			if (!(ref instanceof IInternalBehavior))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalBehavior.class.getSimpleName());

			removeInternalBehavior((IInternalBehavior) ref);
			break;
		case "bswModuleDescription":
			if (!(ref instanceof IBswModuleDescription))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleDescription.class.getSimpleName());

			removeBswModuleDescription((IBswModuleDescription) ref);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Check if this is a single value reference.
	 * <br>
	 * @generated
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "internalBehavior":
			return false;
		case "bswModuleDescription":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	/**
	 * Get the class model type of this reference for the specified name.
	 * <br>
	 * @generated
	 */
	@SuppressWarnings("rawtypes")
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "internalBehavior":
			return IInternalBehavior.class;
		case "bswModuleDescription":
			return IBswModuleDescription.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	

	/**
	 * Get a list of all attribute names.
	 * <br>
	 * @generated
	 */
	private static List<String> s_modelAttributeNames = null;
	/** @generated */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List <String> modelAttributeNames = Arrays.asList(
					"shortName", "category", "uuid"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Get the values for a specified class model attribute name.
	 * <br>
	 * @generated
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "shortName":
			if (isShortNameValid()) 
				results.add(getShortName());
			break;
		
		case "category":
			if (isCategoryValid()) 
				results.add(getCategory());
			break;
		
		case "uuid":
			if (isUuidValid()) 
				results.add(getUuid());
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	 
	/**
	 * Get a list of all attribute values.
	 * <br>
	 * @generated
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		return results;
	}

	/**
	 * Add the value to the class model attribute name.
	 * <br>
	 * @generated
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			setShortName((java.lang.String) value);
			break;
			
		case "category":
			setCategory((java.lang.String) value);
			break;
			
		case "uuid":
			setUuid((java.lang.String) value);
			break;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Remove the value from the class model attribute name.
	 * <br>
	 * @generated
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			setShortNameInvalid();
			break;
			
		case "category":
			setCategoryInvalid();
			break;
			
		case "uuid":
			setUuidInvalid();
			break;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Check if the specified attribute name is a single value attribute.
	 * <br>
	 * @generated
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Get the class model type of the attribute name.
	 * <br>
	 * @generated
	 */
	@SuppressWarnings("rawtypes")
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "shortName":
			return java.lang.String.class;
		case "category":
			return java.lang.String.class;
		case "uuid":
			return java.lang.String.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	// ------------------------------------------------------------
	// Verification
	// ------------------------------------------------------------


	@Override
	public void verify(final IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.ServiceComponentType"));
		}
	}
	

	// ------------------------------------------------------------
	// Custom attributes
	// ------------------------------------------------------------
	
	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ServiceComponentType");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ServiceComponentType", attributeName); 
	}

}
