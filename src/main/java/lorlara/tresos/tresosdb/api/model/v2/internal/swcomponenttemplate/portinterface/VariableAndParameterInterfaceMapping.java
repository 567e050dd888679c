/*
 * Keeps one port interface mapping and its set of data prototype mapping children in step between
 * the in-memory model and the rows of the SWC2_PortInterfaceMapping and SWC2_DataPrototypeMapping
 * tables. The static loaders run a query, build or reuse cached entities row by row through
 * reflection, and can then pull in each entity's references. dbLoad, dbSave and dbDelete move the
 * three string attributes and the child links to and from the database, and they start their own
 * transaction only when none is open. The child set is filled lazily by dbLoadDataMapping, and
 * m_dbIsSetDataMappings records which children already have their foreign key pointing at this
 * row. The model* methods give generic, name-based access to the single "dataMapping" child role
 * and the three attributes; no reference roles exist.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Persistent entity that owns its data prototype mappings as children and stores category, uuid
 * and shortName in its own row. An instance counts as persistent once m_dbId is non-negative and
 * m_tresosDB is set; most database methods return early or throw when either is missing.
 */
public class VariableAndParameterInterfaceMapping extends AbstractPortInterfaceMapping implements IPersistentEntity, IIdentifiableClassEntity, IVariableAndParameterInterfaceMapping, IConstants, IModelElementNames {
	/**
	* Creates a variableAndParameterInterfaceMapping with an uuid
	**/
	protected VariableAndParameterInterfaceMapping() {
		// A fresh random UUID is given even here, where no short name is set; newInstance uses
		// this constructor, so the caller must set the short name afterwards.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	* Creates a variableAndParameterInterfaceMapping with an uuid
	**/
	public VariableAndParameterInterfaceMapping(String shortName) {
		// A null or empty short name is refused before any state is touched.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	* Returns the type of the object.
	**/
	@Override
	public Class<? extends IEntity> getClassType() {
		return IVariableAndParameterInterfaceMapping.class;
	}

	/**
	* The discriminator value for database storage.
	**/
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(VariableAndParameterInterfaceMapping.class);

	/**
	* Loads the variableAndParameterInterfaceMapping with the given id from the provided TresosDB.
	**/
	@Deprecated
	public VariableAndParameterInterfaceMapping(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad, which throws when the id is negative or the
		// database is null; dbLoad then runs its own single-row query for this id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	* Loads the variableAndParameterInterfaceMapping with the given id from the provided result set.
	**/
	@Deprecated
	public VariableAndParameterInterfaceMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the attributes from the row the result set is currently on, so the caller must
		// have moved the cursor to this entity's row and must close the result set itself.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	* Sets the TresosDB for this object.
	**/
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The identity check makes a repeated call a no-op, so the walk down to the children
		// happens only when the database really changes.
		if(m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// Children that were never loaded are left alone; only an already filled set is passed the
		// new database.
		if(m_dataMappings != null) {
			for(IDataPrototypeMapping child : m_dataMappings) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	* Loads all objects of this type from the database.
	**/
	public static LinkedHashSet<IVariableAndParameterInterfaceMapping> dbClassLoadVariableAndParameterInterfaceMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The select is cached in the accessor under a fixed name, so the SQL is built only on the
		// first call per accessor.
		PreparedStatement selectIds = accessor.getPreparedStatement("VariableAndParameterInterfaceMapping_selectIds");
		if(selectIds == null) {
			// Selects the id and type column of every port interface mapping row; rows of other
			// subtypes are dropped later by the discriminator check in
			// dbClassLoadCreateClassVariableAndParameterInterfaceMapping.
			selectIds = accessor.createPreparedStatement("VariableAndParameterInterfaceMapping_selectIds", accessor.createSelectIds("SWC2_PortInterfaceMapping", "ID", "PortInterfaceMapping_Type", null));
		}
		return dbClassLoadVariableAndParameterInterfaceMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	* Load the object with the specified id.
	**/
	public static IVariableAndParameterInterfaceMapping dbClassLoadVariableAndParameterInterfaceMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("VariableAndParameterInterfaceMapping_selectClassById", accessor.createSelectRowById("SWC2_PortInterfaceMapping", "ID", "PortInterfaceMapping_Type", null));
		try {
			// On a parameter failure the error is queued and null is returned instead of throwing.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IVariableAndParameterInterfaceMapping> loadedClasses = dbClassLoadVariableAndParameterInterfaceMapping(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity, or null when the id does not exist, has a different
		// type, or the query failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null; 
	}

	/**
	* Loads all objects of this type from the database using the provided statement.
	**/
	public static LinkedHashSet<IVariableAndParameterInterfaceMapping> dbClassLoadVariableAndParameterInterfaceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadVariableAndParameterInterfaceMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	* Loads all objects of this type from the database using the provided statement.
	**/
	public static LinkedHashSet<IVariableAndParameterInterfaceMapping> dbClassLoadVariableAndParameterInterfaceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IVariableAndParameterInterfaceMapping>> referingIds) {
		// Insertion-ordered, so the result keeps the order of the query rows; an entity met twice
		// appears once.
		LinkedHashSet<IVariableAndParameterInterfaceMapping> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// All reads from the shared accessor happen under its lock; the recursive loading of
			// references further down runs after the lock is released.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query gives an empty set with an error queued on the database
					// rather than an exception.
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count is only needed when referring ids are collected, because the
				// referring id is read from the last column of each row.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IVariableAndParameterInterfaceMapping o = dbClassLoadCreateClassVariableAndParameterInterfaceMapping(tresosDB, result, attributes);
					if(o == null) {
						// Rows whose type is not this type or a subtype of it come back as null
						// and are skipped.
						continue;
					}
					classes.add(o);
					if(referingIds != null) {
						// Pairs the value in the row's last column with the entity, so a caller
						// such as dbLoadDataMapping can hand each child to the owner whose id is
						// in that column.
						referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Each entity's parent and children are loaded only after all rows have been read and
			// the result set closed.
			if(recurse) {
				for(IVariableAndParameterInterfaceMapping o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// An SQL error returns whatever entities were built before it happened, with the error
			// queued.
			return classes;
		} 
	}

	/**
	* Loads all objects of this type from the database using the provided statement into identifiable set.
	**/
	public static LinkedHashMap<String, IVariableAndParameterInterfaceMapping> dbClassLoadIdentifiableVariableAndParameterInterfaceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableVariableAndParameterInterfaceMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	* Loads all objects of this type from the database using the provided statement into identifiable set.
	**/
	public static LinkedHashMap<String, IVariableAndParameterInterfaceMapping> dbClassLoadIdentifiableVariableAndParameterInterfaceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IVariableAndParameterInterfaceMapping>> referingIds) {
		// Same flow as the set loader, but keyed by short name; when two rows share a short name,
		// the later entity replaces the earlier value while the key keeps its first position in
		// the map.
		LinkedHashMap<String, IVariableAndParameterInterfaceMapping> classes = new LinkedHashMap<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IVariableAndParameterInterfaceMapping o = dbClassLoadCreateClassVariableAndParameterInterfaceMapping(tresosDB, result, attributes);
					if(o == null) {
						continue;
					}
					// The short name comes from the entity just built or found in the cache, so a
					// cached instance supplies its in-memory name rather than the row's.
					classes.put(o.getShortName(), o);
					if(referingIds != null) {
						referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if(recurse) {
				for(IVariableAndParameterInterfaceMapping o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		} 
	}

	/**
	* Returns the cached object for the current result row or creates it.
	**/
	private static IVariableAndParameterInterfaceMapping dbClassLoadCreateClassVariableAndParameterInterfaceMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		// Expects column 1 to hold the row id and column 2 the type discriminator, which is the
		// layout the select statements above produce.
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the stored discriminator back to a Java class; an unknown
			// discriminator yields null and the row is skipped.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if(type == null || !IVariableAndParameterInterfaceMapping.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by the shared base class, so a row already loaded through any
			// port interface mapping query gives back the same instance and is not read again.
			IVariableAndParameterInterfaceMapping o = (IVariableAndParameterInterfaceMapping) accessor.getPersistentEntityCache().getEntity(AbstractPortInterfaceMapping.class, id);
			if(o == null) {
				try {
					// Without an attribute list the two-argument constructor runs dbLoad with its
					// own query; with one, the four-argument constructor reads the attributes from
					// the current row of this result set.
					if(attributes == null) {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (IVariableAndParameterInterfaceMapping) c.newInstance(new Object[] { tresosDB, id });
					}
					else {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IVariableAndParameterInterfaceMapping) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					// Only newly built entities are added, so the cache holds exactly one instance
					// per id.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Any reflective failure, such as a subtype missing the expected constructor,
					// becomes an unchecked IllegalStateException that is not caught by the
					// SQLException handler below.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				} 
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	* Loads the object from the database.
	**/
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	* Loads the object from the database.
	**/
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id means the entity was never saved or has been deleted.
		if(m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if(m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// When no row is supplied, a select for this id is run here, and ownQuery records that
			// this method must close that result set.
			if(result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("VariableAndParameterInterfaceMapping_selectClassSingleAttributes");
				// The order of this array fixes both the select columns and the column numbers
				// computed below.
				final String[] attrs = new String[] {"category","uuid","shortName"};
				try {
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement("VariableAndParameterInterfaceMapping_selectClassSingleAttributes", 
								accessor.createSelectRowById("SWC2_PortInterfaceMapping",
								"ID",
								"PortInterfaceMapping_Type",
								attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row yields false without any queued error.
					if(result == null || !result.next()) {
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
				String discriminator = result.getString(2);
				// Guards against reading a row of a different subtype into this object; the error
				// names the class and id.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is set, dbSave returns at once, so any save reached from the
				// setters below during loading does nothing.
				m_dbLoop = true;
				// Columns 1 and 2 are the id and discriminator, so the attributes start at column
				// 3: with the list category, uuid, shortName, category is read from column 3, uuid
				// from 4 and shortName from 5.
				int idx = attributes.indexOf("category") + 3;
				// A column whose metadata type is Types.NULL marks the attribute invalid instead
				// of setting a value.
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}				
				// A result set passed in by the caller is left open for the caller's next rows.
				if(ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Reset in finally so that an SQL error does not leave saving disabled.
				m_dbLoop = false;
			}
			// Discards any custom attribute values held in memory for this entity after a
			// successful load.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	* Loads the references of the loaded object.
	**/
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the parent link first and then the children, both without further recursion.
		dbLoadPortInterfaceMappingSet(false);
		dbLoadDataMapping(false);
	}

	/**
	* Saves the object in the current TresosDB.
	**/
	@Override
	public void dbSave() throws TresosDBException {
		// A transient entity, one never saved or already deleted, is not saved by this overload.
		if(m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	* Saves the object
	**/
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	* Saves the object
	**/
	@Override
	public void dbSave(TresosDB tresosDB,int refs) throws TresosDBException {
		// Saves triggered while dbLoad is filling attributes are ignored.
		if(m_dbLoop) {
			return;
		}
		// An entity already stored in one database cannot be saved into another.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// At least one of the entity or association bits must be set in refs.
		if((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already persistent entity into a given database is a no-op unless only
		// associations are requested.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// With no database given the current one is used; otherwise the given one is adopted for
		// the rest of the save.
		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		if(parentEntity != null) {
			// The parent must already live in the same database, so parents must be saved before
			// their children.
			if(parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// An outer transaction is joined rather than nested; commit and rollback below happen only
		// for a transaction started here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			if(refs == DB_SAVE_ASSOCIATIONS) {
				// Saving only associations needs the row to exist already, because the links are
				// written against its id.
				if(m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSavePortInterfaceMappingSet(DB_SAVE_ASSOCIATIONS);
				dbSaveDataMapping(DB_SAVE_ASSOCIATIONS);
			} 
			else {
				if(m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("VariableAndParameterInterfaceMapping_insertSingleAttributes");
					try {
						if(insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("VariableAndParameterInterfaceMapping_insertSingleAttributes",
									accessor.createInsertRow("SWC2_PortInterfaceMapping",
									"PortInterfaceMapping_Type",
									new String[] {"category","uuid","shortName"}));
						}
						// Parameter 1 is the discriminator, 2 to 4 are category, uuid and
						// shortName in that order, and invalid attributes are stored as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if(isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						} else {
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if(isUuidValid()) {
							insertSingleAttributes.setString(3, getUuid());
						} else {
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						if(isShortNameValid()) {
							insertSingleAttributes.setString(4, getShortName());
						} else {
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}						
						// Exactly one inserted row is expected; anything else queues an error and
						// returns, and the finally block then rolls back a transaction started
						// here.
						if(accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated key becomes the entity id, which makes the entity
						// persistent for the calls that follow.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					} 
					dbSaveCustomAttributes();
					// The entity enters the cache only after it has an id, so loaders looking up
					// that id get this instance.
					accessor.getPersistentEntityCache().addEntity(this);
					// Children are first saved as entities, and their links to this row are
					// written in the same step.
					dbSaveDataMapping(DB_SAVE_ENTITY);

				// The parent and child associations are written only when refs includes the
				// association bit; with DB_SAVE_BOTH both the row and the associations are
				// written.
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSavePortInterfaceMappingSet(DB_SAVE_ASSOCIATIONS);
						dbSaveDataMapping(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("VariableAndParameterInterfaceMapping_updateSingleAttributes");
					try {
						if(updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("VariableAndParameterInterfaceMapping_updateSingleAttributes",
									accessor.createUpdateRow("SWC2_PortInterfaceMapping",
									"ID",
									"PortInterfaceMapping_Type",
									new String[] {"category","uuid","shortName"}));
						}
						// Same parameter layout as the insert, with the row id as parameter 5 for
						// the WHERE clause.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if(isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						} else {
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if(isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						} else {
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						if(isShortNameValid()) {
							updateSingleAttributes.setString(4, getShortName());
						} else {
							updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}						
						updateSingleAttributes.setLong(5, m_dbId);
						// An update that touches no row, or more than one, queues an error and
						// returns, which rolls back a transaction started here.
						if(accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId +" of SWC2_PortInterfaceMapping"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					} 
				}
			}
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Still holding a transaction here means it was started here but not committed,
			// because of an early return or an exception, so it is rolled back.
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	* Deletes the object from the database.
	**/
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// Children and the parent link are detached first, so no foreign key still points at this
		// row when it is deleted.
		unsetAllDataMapping();
		unsetAllPortInterfaceMappingSet();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the main row.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
		try {
			PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("VariableAndParameterInterfaceMapping_removeSingleAttributes");
			if(removeSingleAttributes == null) {
				removeSingleAttributes = accessor.createPreparedStatement("VariableAndParameterInterfaceMapping_removeSingleAttributes", accessor.deleteRowById("SWC2_PortInterfaceMapping", "ID"));
			}
			removeSingleAttributes.setLong(1, m_dbId);
			// The number of deleted rows is not checked.
			accessor.executeUpdate(removeSingleAttributes);
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		if(!hasTransaction) {
			accessor.commitTransaction();
		}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction started here that was not committed.
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After the delete attempt the entity leaves the cache and is detached: a null database
		// and an id of -1 make it count as not persistent for dbLoad, dbSave and dbDelete.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	* Returns the factory that created the object.
	**/
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/////////////////////////////////////////////////////////////////////////
	// child role 'dataMapping' access
	/////////////////////////////////////////////////////////////////////////
	private LinkedHashSet<IDataPrototypeMapping> m_dataMappings = null;


	/**
	 * Clears the role through removeDataMapping on a copy of the current children, then adds each
	 * new one through addDataMapping, so both sides of each link and the database stay in step; a
	 * null argument just empties the role.
	 */
	protected void setDataMappings_(Set<IDataPrototypeMapping> dataMappings) {
		Set<? extends IDataPrototypeMapping> entities = getDataMappings();
		if(entities != null) {
			for(IDataPrototypeMapping entity : new ArrayList<IDataPrototypeMapping>(entities)) {
				removeDataMapping(entity);
			}
		}
		if(dataMappings != null) {				
			for(IDataPrototypeMapping entity : dataMappings) {
				addDataMapping(entity);
			}
		}
	} 


	/**
	 * Returns the internal set itself rather than a copy, so callers see later changes and must
	 * not modify it.
	 */
	protected  LinkedHashSet<DataPrototypeMapping> getDataMappings_() {
		dbLoadDataMapping(false);
		@SuppressWarnings("unchecked")
		LinkedHashSet<DataPrototypeMapping> result =  (LinkedHashSet<DataPrototypeMapping>) (Object) m_dataMappings;
		return result;
		
	}
	/**
	* Adds dataMapping as entry to association role 'dataMapping'.
	**/
	@Override
	public void addDataMapping(IDataPrototypeMapping dataMapping) throws TresosDBException {
		Assert.assertNotNull("dataMapping", dataMapping);
		dbLoadDataMapping(false);
		// Adding a child that is already present does nothing.
		if(m_dataMappings.contains(dataMapping)) {
     		return;
     	}
		// Validation runs before the child is told about its new parent.
		checkAddDataMapping(dataMapping);
		((DataPrototypeMapping)dataMapping).nonRecursiveSetVariableAndParameterInterfaceMapping(this);
	}

	/**
	* Adds dataMapping as entry to association role 'dataMapping' to the model. The opposite association is not changed. Use only inside {@link #addDataMapping(IDataPrototypeMapping)}.
	**/
	public void nonRecursiveAddDataMapping(IDataPrototypeMapping dataMapping) throws TresosDBException {
		dbLoadDataMapping(false);
		// Adds to the set and then writes the link row, so the set holds the child even when the
		// database write queues an error.
		m_dataMappings.add(dataMapping);
		dbSetDataMapping(dataMapping);
		// The short-name cache is cleared because the set of named children changed.
		clearShortNameCache();
	}

	/**
	 * A null child passes; the callers in this class assert non-null beforehand.
	 */
	private void checkAddDataMapping(IDataPrototypeMapping dataMapping) throws TresosDBException {
		if(dataMapping == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)dataMapping).modelGetParent();
		// A child that is already in a database but has no parent is treated as a root entity and
		// cannot be attached.
		if(dataMapping.dbGetTresosDB() != null) {
			if(parent == null) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
			}
		}
		// Both sides must share a database whenever both have one; a child without a database may
		// be added and is saved later.
		if(dbGetTresosDB() != null && dataMapping.dbGetTresosDB() != null && dbGetTresosDB() != dataMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		// The short-name check is applied only to identifiable children.
		if(dataMapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)dataMapping);
		}
	}

	/**
	* Removes dataMapping as entry from association role 'dataMapping'.
	**/
	@Override
	public void removeDataMapping(IDataPrototypeMapping dataMapping) throws TresosDBException {
		Assert.assertNotNull("dataMapping", dataMapping);
		dbLoadDataMapping(false);
		if (m_dataMappings.contains(dataMapping)) {
			// The child is removed from the set before its back reference is cleared, so a call
			// back from the child into nonRecursiveRemoveDataMapping finds it gone and does
			// nothing.
			m_dataMappings.remove(dataMapping);
			dataMapping.setVariableAndParameterInterfaceMapping(null);
			dbUnsetDataMapping(dataMapping);
			clearShortNameCache();
		}
	}

	/**
	* Removes dataMapping as entry from association role 'dataMapping' from the model. The opposite association is not changed. Use only inside {@link #removeDataMapping(IDataPrototypeMapping)}.
	**/
	public void nonRecursiveRemoveDataMapping(IDataPrototypeMapping dataMapping) throws TresosDBException {
		Assert.assertNotNull("dataMapping", dataMapping);
		dbLoadDataMapping(false);
		// Mirrors removeDataMapping without touching the child's own reference to this entity.
		if (m_dataMappings.contains(dataMapping)) {
			m_dataMappings.remove(dataMapping);
			dbUnsetDataMapping(dataMapping);
			clearShortNameCache();
		}
	}

	/**
	* Removes all entries from association role 'dataMapping'.
	**/
	protected void unsetAllDataMapping()  throws TresosDBException  {
		dbLoadDataMapping(false);
		// Defensive; dbLoadDataMapping always leaves the set non-null.
		if(m_dataMappings == null) {
			return;
		}
		// Iterates a copy because clearing each child's back reference may call back into this
		// entity's set.
		for(IDataPrototypeMapping dataMapping : new ArrayList<>(m_dataMappings)) {
			dataMapping.setVariableAndParameterInterfaceMapping(null);
			dbUnsetDataMapping(dataMapping);
		}
		// The set is cleared only after every child has been detached and its link row nulled.
		m_dataMappings.clear();
		clearShortNameCache();
	}

	/**
	* Returns the list of dataMapping from association role 'dataMapping'.
	**/
	@Override
	public Set<? extends IDataPrototypeMapping> getDataMappings() throws TresosDBException {
		dbLoadDataMapping(false);
		// Read-only view of the live set; changes go through addDataMapping and removeDataMapping.
		return Collections.unmodifiableSet(m_dataMappings);
	}

	/**
	*  Returns true if the role 'dataMapping' is optional.
	**/
	@Override
	public boolean isDataMappingOptional() {
		return true;
	}

	/**
	* Adds the relation to the database.
	**/
	private void dbSetDataMapping(IDataPrototypeMapping dataMapping) throws TresosDBException {
		dbSetDataMapping(dataMapping, DB_SAVE_BOTH);
	}

	/**
	 * Children whose row's owner column is known to point at this entity; it prevents repeated
	 * link updates and limits unlinking to rows that were linked.
	 */
	private HashSet<IDataPrototypeMapping> m_dbIsSetDataMappings = new HashSet<>(4);

	/**
	* Adds the relation to the database.
	**/
	private void dbSetDataMapping(IDataPrototypeMapping dataMapping, int ref) throws TresosDBException {
		// A transient owner does nothing here; dbSaveDataMapping writes the links once the owner
		// has been saved.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {			
				// An unsaved child is saved first so that it has an id; an already persistent
				// child is saved again only when associations are requested.
				if(!dataMapping.dbIsPersistent()) {
					((IPersistentEntity)dataMapping).dbSave(m_tresosDB, ref);
				}
				else if(ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)dataMapping).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetDataMappings.contains(dataMapping)) {
					long otherId = dataMapping.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("VariableAndParameterInterfaceMapping_dbSetDataMapping");
					try {
						if(query == null) {
							// Updates the owner column of the child's row; parameter 1 is this
							// entity's id and parameter 2 is the child's row id.
							query = accessor.createPreparedStatement("VariableAndParameterInterfaceMapping_dbSetDataMapping", accessor.createUpdateRow("SWC2_DataPrototypeMapping", "ID", null, new String[] { "DataPrototypeMapping_VariableAndParameterInterfaceMapping_ID" }));
						} 
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);					
						// The child is recorded only after the update succeeded, so a failed write
						// is retried on the next call.
						m_dbIsSetDataMappings.add(dataMapping);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	* Clears the relation in the database.
	**/
	private void dbUnsetDataMapping(IDataPrototypeMapping dataMapping) {
		// Nothing is written unless both sides are persistent and the link was recorded as set.
		if(dbIsPersistent() && dataMapping.dbIsPersistent()) {
			if (m_dbIsSetDataMappings.contains(dataMapping)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					long otherId = dataMapping.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("VariableAndParameterInterfaceMapping_dbSetDataMapping");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("VariableAndParameterInterfaceMapping_dbSetDataMapping", accessor.createUpdateRow("SWC2_DataPrototypeMapping", "ID", null, new String[] { "DataPrototypeMapping_VariableAndParameterInterfaceMapping_ID" }));
						} 
						// Uses the same cached statement as dbSetDataMapping with NULL as the
						// owner id, which detaches the child's row.
						query.setNull(1,Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// The tracking entry is dropped in every case, even when no database update was made.
		m_dbIsSetDataMappings.remove(dataMapping);
	}

	/**
	* Loads the entries from association role 'dataMapping' from the database.
	**/
	protected void dbLoadDataMapping(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// The loaded flag is per entity type in the cache: once any instance has loaded
				// this role, the children of every instance of the type have been assigned, so a
				// non-recursive call only needs an empty set for owners with no children.
				if(cache.isLoaded(dbGetType(), 1)) {
					if(!recurse) {
						if(m_dataMappings == null) {
							m_dataMappings = new LinkedHashSet<IDataPrototypeMapping>();
						}
						return;
					}
					else {
						// A recursive call forgets this entity's set and reloads the role from the
						// database.
						m_dataMappings = null;
					}
				}
				List<String> dbLoadAttributesDataMapping = Arrays.asList(new String[]{});
				PreparedStatement query = accessor.getPreparedStatement("VariableAndParameterInterfaceMapping_dbLoadDataMapping");
				try {
					if(query == null) {
						// Selects every data prototype mapping row through the owner column, so
						// one query fetches the children of all owners at once.
						query = accessor.createPreparedStatement("VariableAndParameterInterfaceMapping_dbLoadDataMapping", accessor.createSelectRow("SWC2_DataPrototypeMapping", "ID",  null, "DataPrototypeMapping_VariableAndParameterInterfaceMapping_ID", dbLoadAttributesDataMapping.toArray(new String[dbLoadAttributesDataMapping.size()])));
					} 
					List<Pair<Long, IDataPrototypeMapping>> referencedIds = new ArrayList<>();
					// Each pair holds the owner id from the row's last column and the child built
					// for that row.
					DataPrototypeMapping.dbClassLoadDataPrototypeMapping(m_tresosDB, query, dbLoadAttributesDataMapping, recurse, referencedIds);
					boolean isDbClassLoadVariableAndParameterInterfaceMapping = false;
					// For example, rows (child A, owner 7) and (child B, owner 9) put A into
					// entity 7's set and B into entity 9's; if 9 is not cached, all entities of
					// this type are loaded once and the lookup is tried again, and if it is still
					// missing, B is left unattached.
					for(Pair<Long, IDataPrototypeMapping> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IVariableAndParameterInterfaceMapping other = (IVariableAndParameterInterfaceMapping)cache.getEntity(dbGetType(), id);
						// The bulk class load runs at most once per call, however many owners are
						// missing.
						if(other == null && !isDbClassLoadVariableAndParameterInterfaceMapping) {
							dbClassLoadVariableAndParameterInterfaceMapping(m_tresosDB, false);
							isDbClassLoadVariableAndParameterInterfaceMapping = true;
							other = (IVariableAndParameterInterfaceMapping)cache.getEntity(dbGetType(), id);
						}
						if(other instanceof VariableAndParameterInterfaceMapping) {
							if(((VariableAndParameterInterfaceMapping)other).m_dataMappings == null) {
								((VariableAndParameterInterfaceMapping)other).m_dataMappings = new LinkedHashSet<IDataPrototypeMapping>();
							}
							((VariableAndParameterInterfaceMapping)other).m_dataMappings.add(referencedId.getLast());
							((VariableAndParameterInterfaceMapping)other).m_dbIsSetDataMappings.add(referencedId.getLast());
						} 
					}
					// Marking the role as loaded lets later calls on any instance of this type
					// skip the query.
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set for transient entities and after a failed load, so callers can
		// use m_dataMappings directly.
		synchronized(this) {
			if(m_dataMappings == null) {
				m_dataMappings = new LinkedHashSet<IDataPrototypeMapping>();
			}
		}
	}

	/**
	* Saves the entries from association role 'dataMapping' to the database.
	**/
	protected void dbSaveDataMapping(int ref) throws TresosDBException {
		// A transient owner writes nothing; an owner whose children were never loaded gets an
		// empty set instead of a query.
		if (dbIsPersistent()) {
			if(m_dataMappings != null) {
				for(IDataPrototypeMapping o : m_dataMappings) {
						dbSetDataMapping(o, ref);
				}
			} else {
				m_dataMappings = new LinkedHashSet<>();
			}
		}
	}

	/**
	* Returns the list of possible parent types.
	**/
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists three parent types, while modelGetParent only consults getPortInterfaceMappingSet.
		return Arrays.asList(new Class[] {IARPackage.class,IAUTOSAR.class,IPortInterfaceMappingSet.class });
	}

	/**
	* Returns the parent object of this object.
	**/
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Returns the owning mapping set, or null when the entity has none.
		parent = (IClassEntity) getPortInterfaceMappingSet();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	* Returns true if the object has a parent.
	**/
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	* Creates a new instance of the class.
	**/
	@Override
	public IClassEntity newInstance() {
		// Creates an entity with a random UUID but no short name, database or id.
		return new VariableAndParameterInterfaceMapping();
	}

	/**
	* Returns the name of the link between a child and this object.
	**/
	@Override
	public String modelGetName(IClassEntity entity) {
		// Names the link only for a data prototype mapping whose parent is this entity; anything
		// else gives null.
		if (entity instanceof IDataPrototypeMapping && entity.modelGetParent() == this) {
			return "dataMapping";
		}
		return null;
	}

	/**
	*  Returns true if the entity supports childs in the model.
	**/
	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/**
	* Returns the list of names of available associations.
	**/
	@Override
	public List<String> modelGetChildNames() {
		// Built on first call and then shared by all instances as an unmodifiable list.
		if(s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {"dataMapping"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	* Returns the list of children in the model of the object.
	**/
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<>();
		// Goes through getDataMappings_, so asking for children may trigger the database load of
		// the role.
		results.addAll(getDataMappings_());
		return results;
	}

	/**
	* Returns the list of children in the model for role with name roleName of the object.
	**/
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();
		// The only child role is "dataMapping"; any other name throws.
		switch(name) {
			case "dataMapping":
				results.addAll(getDataMappings_());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	* Adds the child object to the specified role in the model.
	**/
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
			case "dataMapping":
				// A child of the wrong type is refused before any state changes; a valid one goes
				// through addDataMapping with all its checks.
				if (!(child instanceof IDataPrototypeMapping)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeMapping.class.getSimpleName());
				}
				addDataMapping((IDataPrototypeMapping)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	* Removes the child object from the specified role in the model.
	**/
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			case "dataMapping":
				// Removal uses removeDataMapping, so the child's back reference and its link row
				// are cleared too.
				if (!(child instanceof IDataPrototypeMapping)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeMapping.class.getSimpleName());
				}
				removeDataMapping((IDataPrototypeMapping)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	* Returns true if the role is a single value role.
	**/
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
			case "dataMapping":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	* Returns true if the role describes ATP splittable data with role name.
	**/
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			case "dataMapping":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	* Returns true if the role describes ordered data with role name.
	**/
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			case "dataMapping":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	* Returns the type of the role; throws if an invalid role name is given.
	**/
	public Class<?> modelGetChildType(String name) {
		switch(name) {
			case "dataMapping":
				return IDataPrototypeMapping.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	* Returns the list of names of reference associations.
	**/
	@Override
	public List<String> modelGetReferenceNames() {
		// No reference roles exist, so every reference query below either returns nothing or
		// throws for any name.
		return Collections.emptyList();		
	}

	/**
	* Returns all association references of the object.
	**/
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<>();
	}

	/**
	* Returns the list of association references with role name roleName of the object.
	**/
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for every name, since no reference role is defined.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
	* Returns true if the association references data that is splittable with association name.
	**/
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	* Returns true if the association references data that is defined in autosar with association name.
	**/
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	* Returns true if the association references ordered data with association name.
	**/
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	/**
	*  Adds the association reference object with a role name roleName to the object.
	**/
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	}

	/**
	*  Removes the association reference object with role name roleName from the object.
	**/
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	}

	/**
	* Returns true if the role is a single value reference.
	**/
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built lazily by modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	* Returns the type of the reference; throws if an invalid association name is given.
	**/
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	* Returns the names of all available attributes.
	**/
	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			// The order here matches the order in modelGetAttributes and the database column
			// layout.
			List<String> modelAttributeNames =
			Arrays.asList(new String[]{"category","uuid","shortName"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	* Returns the values of the specified attribute
	**/
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Gives an empty list for an invalid attribute and a one-element list otherwise.
		List<Object> results = new LinkedList<>();
		switch(name) {
			case "category":
				if(isCategoryValid()) {
					 results.add(getCategory());
				}
				break;
			case "uuid":
				if(isUuidValid()) {
					 results.add(getUuid());
				}
				break;
			case "shortName":
				if(isShortNameValid()) {
					 results.add(getShortName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	* Returns the values of all attributes in attribute name order.
	**/
	public List<Object> modelGetAttributes() {
		// Invalid attributes are skipped, so positions shift: with category invalid the list is
		// [uuid, shortName].
		List<Object> results = new LinkedList<>();
		if(isCategoryValid()) {
			 results.add(getCategory());
		}
		if(isUuidValid()) {
			 results.add(getUuid());
		}
		if(isShortNameValid()) {
			 results.add(getShortName());
		}
		return results;
	}

	/**
	* Adds the value to the specified attribute in the model.
	**/
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
			case "category":
				// Every attribute is single-valued, so adding sets the value and replaces any
				// earlier one; a value that is not a String fails with ClassCastException.
				setCategory((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			case "shortName":
				setShortName((String) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	* Removes the value from the specified attribute in the model.
	**/
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
			case "category":
				// The value argument is ignored; removing simply marks the attribute invalid.
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	* Returns true if the attribute is allowed to have exactly one value.
	**/
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	* Returns the type of the attribute; throws if an invalid attribute name is given.
	**/
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	* Verifies the object with the given verifier.
	**/
	@Override
	public void verify(IVerifier verifier,boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type; other verifiers only add a status entry.
		if(verifier instanceof AbstractVerifier) {
			// Inherited checks run first, then the checks specific to this type, then each child
			// when recursive.
			super.verify(verifier,recursive,status);
			((AbstractVerifier)verifier).verifyVariableAndParameterInterfaceMapping((IVariableAndParameterInterfaceMapping)this, status);
			if (recursive) {
				for(DataPrototypeMapping child : getDataMappings_()) {
					child.verify(verifier,recursive,status);
				}
			}
		}
		else {
			if(verifier == null) {
				// Without a status object the problem is silently dropped.
				if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(VariableAndParameterInterfaceMapping.class.getName()));
				}
			} else {
				if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), VariableAndParameterInterfaceMapping.class.getName()));
				}
			}
		}
	}

	/**
	* Return all the defined custom attribute definitions
	**/
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looked up by the factory's model type and this entity's name in the shared attribute
		// definition registry.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "VariableAndParameterInterfaceMapping");
	}

	/**
	*  Return the custom attribute definition for the given attribute name
	**/
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same lookup as getCustomAttributeDefinitions, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "VariableAndParameterInterfaceMapping" , attributeName);
	}
	
}
