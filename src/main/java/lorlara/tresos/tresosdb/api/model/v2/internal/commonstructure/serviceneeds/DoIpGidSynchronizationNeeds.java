/*
 * Maps one kind of DoIP service needs onto rows of the CMN2_ServiceNeeds table and exposes it
 * through the generic model API. The static dbClassLoad methods run a query and turn each row
 * whose type column resolves to this interface into an instance, using the shared entity cache and
 * reflective constructors, and can then load the associations. The instance method dbLoad fills
 * category, uuid and shortName from a row. dbSave inserts or updates that row inside a transaction
 * it opens only when none is active, and dbDelete unlinks associations before deleting the row.
 * The model methods describe three single-valued string attributes and offer no children and no
 * references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidSynchronizationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistent entity whose row stores a type discriminator plus three string columns, and whose
 * parent is whichever of its three dependency associations is set.
 */
public class DoIpGidSynchronizationNeeds extends AbstractDoIpServiceNeeds
		implements IPersistentEntity, IIdentifiableClassEntity, IDoIpGidSynchronizationNeeds, IConstants, IModelElementNames {
	
	/**
	 * No-argument form used by newInstance; it still assigns a fresh random UUID so every instance
	 * starts with a uuid value.
	 */
	protected DoIpGidSynchronizationNeeds() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects an empty short name up front and gives the new, not yet persistent entity a random
	 * UUID.
	 */
	public DoIpGidSynchronizationNeeds(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}	
	
	// IClassEntity
	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface rather than this implementation class, so callers comparing
		// class types see the API type.
		return IDoIpGidSynchronizationNeeds.class;
	}
	
	// IPersistentEntity

	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DoIpGidSynchronizationNeeds.class);	
	
	/**
	 * Reflective load path chosen when no attribute list is supplied: dbLoad() then runs its own
	 * single-row query by id.
	 */
	@Deprecated
	public DoIpGidSynchronizationNeeds(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflective load path that reads the attributes from the caller's current row; the ResultSet
	 * must already be positioned on the row with this id.
	 */
	@Deprecated
	public DoIpGidSynchronizationNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Rebinding to the same database is a no-op, so the superclass logic only runs when the
	 * database actually changes.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB); 
	}
		
	/**
	 * Loads every row of the service-needs table through a prepared statement cached under a fixed
	 * key, and creates it only on first use. Rows of other subtypes are filtered out later by the
	 * discriminator check.
	 */
	public static LinkedHashSet<IDoIpGidSynchronizationNeeds> dbClassLoadDoIpGidSynchronizationNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException { 
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DoIpGidSynchronizationNeeds_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DoIpGidSynchronizationNeeds_selectIds", accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		return dbClassLoadDoIpGidSynchronizationNeeds(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads one row by id and returns the first entity found, or null when the row is missing, has
	 * another type or binding the id fails.
	 */
	public static IDoIpGidSynchronizationNeeds dbClassLoadDoIpGidSynchronizationNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException { 
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DoIpGidSynchronizationNeeds_selectClassById", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		try {
			// The generated single-row select takes the id as its only parameter.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDoIpGidSynchronizationNeeds> loadedClasses = dbClassLoadDoIpGidSynchronizationNeeds(tresosDB, selectClassById, null, recurse);		
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Convenience overload that does not collect referring ids.
	 */
	public static LinkedHashSet<IDoIpGidSynchronizationNeeds> dbClassLoadDoIpGidSynchronizationNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDoIpGidSynchronizationNeeds(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Core set loader: it runs the statement, converts each row, and returns an insertion-ordered
	 * set that is empty on query failure. When referingIds is given, each loaded entity is paired
	 * with the long value in the row's last column.
	 */
	public static LinkedHashSet<IDoIpGidSynchronizationNeeds> dbClassLoadDoIpGidSynchronizationNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDoIpGidSynchronizationNeeds>> referingIds) { 
		LinkedHashSet<IDoIpGidSynchronizationNeeds> classes = new LinkedHashSet<IDoIpGidSynchronizationNeeds>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holds the accessor lock while the ResultSet is open, so no other thread runs
			// statements on the same accessor mid-iteration.
			synchronized (accessor) {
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
				// The last column index is read only when referring ids are wanted; for example, a
				// five-column row yields getLong(5) as the referring id.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDoIpGidSynchronizationNeeds o = dbClassLoadCreateClassDoIpGidSynchronizationNeeds(tresosDB, result, attributes);
					if (o!=null) {
						classes.add(o);
						if (referingIds != null) {
							// Read before moving to the next row, because the pair must take its
							// value from the row that produced o.
							referingIds.add(new Pair<Long, IDoIpGidSynchronizationNeeds>(new Long(result.getLong(columns)), o));
						}
					}
				}
				result.close();
			}
			// Associations are loaded after the lock block and the ResultSet are released, so
			// nested loads can run their own queries.
			if (recurse) {
				for (IDoIpGidSynchronizationNeeds o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Same as the set loader, but it keys results by short name.
	 */
	public static LinkedHashMap<String, IDoIpGidSynchronizationNeeds> dbClassLoadIdentifiableDoIpGidSynchronizationNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) { 
		return dbClassLoadIdentifiableDoIpGidSynchronizationNeeds(tresosDB, statement, attributes, recurse, null);		
	}
	
	/**
	 * Keyed variant of the set loader: rows with an equal short name overwrite earlier map
	 * entries, so the map can hold fewer entities than there were matching rows.
	 */
	public static LinkedHashMap<String, IDoIpGidSynchronizationNeeds> dbClassLoadIdentifiableDoIpGidSynchronizationNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDoIpGidSynchronizationNeeds>> referingIds) { 
		LinkedHashMap<String, IDoIpGidSynchronizationNeeds> classes = new LinkedHashMap<String, IDoIpGidSynchronizationNeeds>();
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
				if (result == null) {
					return classes;
				}				
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;				
				while (result.next()) {
					IDoIpGidSynchronizationNeeds o = dbClassLoadCreateClassDoIpGidSynchronizationNeeds(tresosDB, result, attributes);
					if (o!=null) {
						classes.put(o.getShortName(), o);
						if (referingIds != null) {
							referingIds.add(new Pair<Long, IDoIpGidSynchronizationNeeds>(new Long(result.getLong(columns)), o));
						}
					}
				}
				result.close();
			}
			if (recurse) {
				for (IDoIpGidSynchronizationNeeds o : classes.values()) {		
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
		
	/**
	 * Converts the current row into an entity. Column 1 is the id and column 2 the discriminator,
	 * which the factory maps to a class. Rows whose class is unknown or not this interface yield
	 * null. An already cached instance for the id is reused; otherwise a reflective constructor is
	 * called and the result is cached.
	 */
	private static IDoIpGidSynchronizationNeeds dbClassLoadCreateClassDoIpGidSynchronizationNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type != null && IDoIpGidSynchronizationNeeds.class.isAssignableFrom(type)) {
				// The cache is keyed by the abstract service-needs base and the id, so the same
				// row always yields the same in-memory object whatever subtype it is.
				IDoIpGidSynchronizationNeeds o = (IDoIpGidSynchronizationNeeds) accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);	
				if (o == null) {
					try {
						// A null attribute list selects the constructor that queries the row
						// itself; a non-null list selects the one that reads from this ResultSet.
						if (attributes == null) {
							Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
							o = (IDoIpGidSynchronizationNeeds) c.newInstance(tresosDB, id);
						} else {
							Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
							o = (IDoIpGidSynchronizationNeeds) c.newInstance(tresosDB, id, result, attributes);				
						}	
						// Cached only after construction succeeds, so a failed load leaves no
						// half-built entry.
						accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
					} catch (Exception e) {
						// Any reflection or constructor failure becomes an unchecked exception
						// here, unlike SQL errors, which are queued and turn into null.
						throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
					}	
				}
				return o;
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}				
		return null;	

	}
			
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null); 
	}
		
	/**
	 * Fills the three attributes from a row. If no row or attribute list is passed, it selects its
	 * own row by m_dbId. Returns false, with an error queued, when the row is absent, has another
	 * discriminator or cannot be read.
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
			// Both a row and its attribute list are needed to locate columns; if either is
			// missing, it falls back to its own query, which defines the attribute order.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DoIpGidSynchronizationNeeds_selectClassSingleAttributes");
				String[] attrs = {"category", "uuid", "shortName" };
				
				try {
					if (stmnt == null) {					
						stmnt = accessor.createPreparedStatement("DoIpGidSynchronizationNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Moves to the single row; an empty result means no row exists with this id
					// and the load reports false.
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
				String discriminator = result.getString(2);
				// Guards against loading a row that belongs to a different service-needs subtype
				// into this class.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} 

			try {
				// While m_dbLoop is true, dbSave returns immediately, so any save reached through
				// the setters below writes nothing during the load. The finally block always
				// clears it.
				m_dbLoop = true;
				
				// category
				int idx = attributes.indexOf("category")+3;
				// A column reported as Types.NULL marks the attribute invalid instead of setting a
				// value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else { 
					setCategoryInvalid();
				}
				// uuid
				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else { 
					setUuidInvalid();
				}
				// shortName
				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else { 
					setShortNameInvalid();
				}
				// Only a ResultSet opened here is closed; a caller's ResultSet stays open because
				// its row loop continues with next().
				if (ownQuery) {
					result.close();
				}				
			}  catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Drops in-memory custom attributes once the core attributes have been reloaded.
			m_customAttributes = null;
		}				
		return true; 
	}

	/**
	 * Loads the three parent associations; the false argument is passed to each loader.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// associations
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Silently skips entities that are not bound to a database with an id; otherwise it
		// re-saves through the main overload using the bound database.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}		
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Main save routine. It validates the target database and refs, resolves the database, checks
	 * that the parent lives in the same database, then either writes associations only, inserts a
	 * new row or updates the existing one.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Suppresses saves triggered while dbLoad is applying attributes.
		if (m_dbLoop) {
			return;
		}
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Passing a database to an already persistent entity is a no-op unless only associations
		// are requested; plain updates go through the overloads without a database.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;			
		}
		// A null argument means the currently bound database; a non-null one becomes the bound
		// database before any row is written.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must be stored in the same database before this row can be saved.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// A transaction is opened only when the caller has none, so nested saves join the
			// outer transaction and only the outermost call commits.
			if (!hasTransaction) {
				accessor.beginTransaction();
			}	
			// refs == DB_SAVE_ASSOCIATIONS writes only the associations and needs an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// associations
				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// insert row
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DoIpGidSynchronizationNeeds_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("DoIpGidSynchronizationNeeds_insertSingleAttributes", accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", 
									new String[] { "category", "uuid", "shortName" }));
						}
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						// category
						if (isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);					
						}
						// uuid
						if (isUuidValid()) {
							insertSingleAttributes.setString(3, getUuid());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);					
						}
						// shortName
						if (isShortNameValid()) {
							insertSingleAttributes.setString(4, getShortName());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);					
						}
						// Exactly one affected row counts as success; anything else queues an
						// error and returns, and the finally block then rolls back a transaction
						// opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id becomes m_dbId; from here on the entity is persistent
						// and later saves take the update branch.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// custom attributes
					dbSaveCustomAttributes();
					// Cached only after the id exists, so loads by this id return this same
					// object.
					accessor.getPersistentEntityCache().addEntity(this);
					// save references					
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// associations
						dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// update row
					// update single attributes
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DoIpGidSynchronizationNeeds_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("DoIpGidSynchronizationNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", 
									new String[] { "category", "uuid", "shortName" }));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						// category
						if (isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);					
						}
						// uuid
						if (isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);					
						}
						// shortName
						if (isShortNameValid()) {
							updateSingleAttributes.setString(4, getShortName());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);					
						}
						
						updateSingleAttributes.setLong(5, m_dbId);					
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
							return;
						}					
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}					
			}
			// Reached only on success; early returns skip the commit.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// A transaction opened here and still open at this point was not committed because of
			// an error or an early return, so it is rolled back; outer transactions are left to
			// their owner.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting a transient entity does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// remove associations
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// remove custom attributes
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// remove row
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DoIpGidSynchronizationNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DoIpGidSynchronizationNeeds_removeSingleAttributes", accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, so deleting a row that is already gone
				// does not queue an error.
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
		// These steps run whether or not the delete statement succeeded. Setting m_dbId to -1
		// matches the "not persistent" state, so a later dbSave inserts a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always the shared factory singleton, whatever database the entity is bound to.
		return TresosDBFactory.getInstance();
	}
	
	// IModelElement
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class,	IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class, IBswModuleDescription.class, IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class);
	}	

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) getSwcServiceDependency();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getBswModuleDependency();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getBswServiceDependency();
		if (parent != null) {
			return parent;
		}
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return modelGetParent()!=null;
	}
	
	@Override
	public IClassEntity newInstance() {
		return new DoIpGidSynchronizationNeeds();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	
	/**
	 * This element type has no child roles, so every name-based child query below throws.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.<String>emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {		
		// The empty switch matches no name, so any child name ends in the exception.
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);	
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {		
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);	
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {		
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);	
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {		
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);	
	}

	@Override
	public boolean modelIsChildOrdered(String name) 
	{		
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);	
	}

	public Class<?> modelGetChildType(String name) {		
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);	
	}

	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.<String>emptyList();
	}
	
	/**
	 * No association references exist; name-based reference queries throw for every name.
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();	
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}	
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);	
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);	
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) 
	{		
		switch(name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);	
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {		
		switch(name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);	
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {		
		switch(name) {	
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);	
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {		
		switch(name) {	
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);	
		}
	}

	/**
	 * Lazily filled, shared by all instances, and holds an unmodifiable list once built.
	 */
	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {	
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);	
		}
	}
			
	/**
	 * Builds the list on first call; the names and their order match the columns used by dbLoad
	 * and dbSave.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();		
		switch(name) {
		case "category":
			if (isCategoryValid())
				results.add(getCategory());
	    	break;
		case "uuid":
			if (isUuidValid())
				results.add(getUuid());
	    	break;
		case "shortName":
			if (isShortNameValid())
				results.add(getShortName());
	    	break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);    	
		}
		return results;
	}
	
	/**
	 * Values only, in the order category, uuid, shortName, with invalid ones left out, so
	 * positions do not identify attributes.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {	
		case "category":
			setCategory((String) value);
	    	break;
		case "uuid":
			setUuid((String) value);
	    	break;
		case "shortName":
			setShortName((String) value);
	    	break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);    			
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		case "category":
			setCategoryInvalid();
	    	break;
		case "uuid":
			setUuidInvalid();
	    	break;
		case "shortName":
			setShortNameInvalid();
	    	break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);    			
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);    										
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);    					
		}
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDoIpGidSynchronizationNeeds(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpGidSynchronizationNeeds"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpGidSynchronizationNeeds"));
			}
		}
	}
	

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), DoIpGidSynchronizationNeeds.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), DoIpGidSynchronizationNeeds.class.getSimpleName(), attributeName);
	}
}
