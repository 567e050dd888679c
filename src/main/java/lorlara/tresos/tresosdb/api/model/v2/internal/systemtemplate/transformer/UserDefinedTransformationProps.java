/*
 * Maps one user-defined transformation-props entity onto rows of the SYS2_TransformationProps
 * table and exposes its three string attributes (category, uuid, shortName) through a generic
 * model interface. The static dbClassLoad methods run a query and turn each row into an instance
 * through the accessor's entity cache, using reflection to call one of the two database
 * constructors. Those constructors call dbLoad, which fills the attributes from the row. dbSave
 * inserts or updates the row, and dbDelete removes it, each inside a transaction it opens only
 * when none is active. The model methods report no children and no references, and every lookup by
 * an unknown name throws.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationProps;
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

public class UserDefinedTransformationProps extends AbstractTransformationProps implements IPersistentEntity, IIdentifiableClassEntity, IUserDefinedTransformationProps, IConstants, IModelElementNames {
	
	/**
	 * No-arg constructor used by newInstance; it gives the entity a fresh random UUID but no short
	 * name, so isShortNameValid stays false until a name is set.
	 */
	protected UserDefinedTransformationProps () {
		super();
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Rejects an empty short name through Assert before storing it, and then assigns a random
	 * UUID, so a new in-memory entity has both identifying attributes.
	 */
	public UserDefinedTransformationProps (String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	} 
	
	@Override
	public Class<? extends IEntity> getClassType () {
		return IUserDefinedTransformationProps.class;
	}
	
	// Object/Relational Persistence
	
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(UserDefinedTransformationProps.class);
	
	/** 
	 * Constructor to initialize a new instance from database
	 * 
	 * @param tresosDB tresosDB
	 * @param id id
	 */
	@Deprecated
	public UserDefinedTransformationProps (TresosDB tresosDB, long id) {
		// Binds the entity to the database and the row id first, because dbLoad throws if either
		// is unset.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/** 
	 * Constructor to initialize a new instance from a resultset
	 * 
	 * @param tresosDB tresosDB
	 * @param id id
	 * @param result result
	 * @param attributes attributes 
	 * 
	 * Note: this constructor is used only internally
	 */
	@Deprecated
	public UserDefinedTransformationProps (TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Loads from a row that the caller has already positioned. The caller keeps ownership of
		// the ResultSet, and dbLoad does not close it.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	/**
	 * Set the tresosDB
	 *
	 * @param tresosDB tresosDB
	 */
	@Override
	public void dbSetTresosDB (TresosDB tresosDB) {
		// Skips the parent call when the same database is set again, so rebinding to the current
		// database does nothing.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}
	
	public static LinkedHashSet<IUserDefinedTransformationProps> dbClassLoadUserDefinedTransformationProps (TresosDB tresosDB, boolean recurse)  throws TresosDBException  {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached in the accessor under its name, so it is built only on the first
		// call; later calls reuse it.
		PreparedStatement selectIds = accessor.getPreparedStatement("UserDefinedTransformationProps_selectIds");
		if (selectIds == null) {
			// Selects ID and the type column from the shared table with no attribute columns, so
			// attributes stays null downstream and each instance is built through the (TresosDB,
			// long) constructor, which runs its own dbLoad query.
			selectIds = accessor.createPreparedStatement("UserDefinedTransformationProps_selectIds", accessor.createSelectIds("SYS2_TransformationProps", "ID", "TransformationProps_Type", null));
		}
		return dbClassLoadUserDefinedTransformationProps(tresosDB, selectIds, null, recurse);
	}
	
	public static IUserDefinedTransformationProps dbClassLoadUserDefinedTransformationProps (TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Builds a fresh statement on each call instead of looking up the named cached one, then
		// binds the id as parameter 1.
		PreparedStatement selectClassById = accessor.createPreparedStatement("UserDefinedTransformationProps_selectClassById", accessor.createSelectRowById("SYS2_TransformationProps", "ID", "TransformationProps_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IUserDefinedTransformationProps> loadedClasses = dbClassLoadUserDefinedTransformationProps(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded instance, or null when no row matched or its type was rejected.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IUserDefinedTransformationProps> dbClassLoadUserDefinedTransformationProps (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)  {
		return dbClassLoadUserDefinedTransformationProps(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the query while holding the accessor's lock and collects one instance per usable row.
	 * Because the set is insertion-ordered and instances come from the entity cache, a row that
	 * maps to an already cached entity adds nothing new. SQL failures are queued on the database
	 * and not thrown, so callers get whatever was collected up to that point.
	 */
	public static LinkedHashSet<IUserDefinedTransformationProps> dbClassLoadUserDefinedTransformationProps (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IUserDefinedTransformationProps>> referingIds)  {		
		LinkedHashSet<IUserDefinedTransformationProps> classes =new LinkedHashSet<IUserDefinedTransformationProps>();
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
				// The column count is needed only for referingIds, where it names the last column.
				// Otherwise the placeholder -1 is never read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IUserDefinedTransformationProps o = dbClassLoadCreateClassUserDefinedTransformationProps(tresosDB, result, attributes);
					// A null means the row's type is unknown or does not implement
					// IUserDefinedTransformationProps; such rows are skipped silently.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// The last column of each row is read as the id of the referring entity
						// and paired with the loaded object. For example, in a five-column result
						// the pair takes getLong(5).
						referingIds.add(new Pair<Long, IUserDefinedTransformationProps>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced aggregations are loaded only after the lock is released and the result is
			// closed, so each dbLoadReferenced call runs its own queries.
			if (recurse) {
				for (IUserDefinedTransformationProps o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}	
	
	public static LinkedHashMap<String, IUserDefinedTransformationProps> dbClassLoadIdentifiableUserDefinedTransformationProps (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)  {
		return dbClassLoadIdentifiableUserDefinedTransformationProps(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Same flow as the set loader but keyed by short name. If two rows share a name, the later
	 * instance replaces the earlier one under that key, while referingIds still receives a pair
	 * for both rows.
	 */
	public static LinkedHashMap<String, IUserDefinedTransformationProps> dbClassLoadIdentifiableUserDefinedTransformationProps (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IUserDefinedTransformationProps>> referingIds)  {		
		LinkedHashMap<String, IUserDefinedTransformationProps> classes = new LinkedHashMap<String, IUserDefinedTransformationProps>();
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
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IUserDefinedTransformationProps o = dbClassLoadCreateClassUserDefinedTransformationProps(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IUserDefinedTransformationProps>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IUserDefinedTransformationProps o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}	
	
	/**
	 * Column 1 is read as the row id and column 2 as the type discriminator. The discriminator is
	 * resolved to a class through the factory, so a row of a subclass yields an instance of that
	 * subclass.
	 */
	private static IUserDefinedTransformationProps dbClassLoadCreateClassUserDefinedTransformationProps (TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null) return null; // discriminator has no known class
			if (!IUserDefinedTransformationProps.class.isAssignableFrom(type)) return null; // class is incompatible
			// Looks up the cache by the base class AbstractTransformationProps and the id, so
			// every loader that reaches the same row gets the same instance instead of a second
			// copy.
			IUserDefinedTransformationProps o = (IUserDefinedTransformationProps) accessor.getPersistentEntityCache().getEntity(AbstractTransformationProps.class, id);
			if (o == null) {
				try {
					// Without an attribute list the new instance queries its own row; with one, it
					// reads from the current row of the shared result.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IUserDefinedTransformationProps) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IUserDefinedTransformationProps) c.newInstance(tresosDB, id, result, attributes);
					}
					// A new instance is cached only after its constructor has finished loading, so
					// later lookups for this id return it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures become an unchecked exception. The loaders catch only
					// SQLException, so it propagates to their callers.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": "+ e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	
	@Override
	public boolean dbLoad () throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Loads the three attributes either from a row the caller supplies or, if the row or the
	 * attribute list is missing, from its own query by m_dbId. It returns false with a queued
	 * error when there is no row, when the type does not match, or when SQL fails.
	 */
	public boolean dbLoad (ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// if no query result is provided perform own query
			boolean ownQuery = false;
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("UserDefinedTransformationProps_selectClassSingleAttributes");
				// When the method runs its own query, this fixed order decides the column layout.
				// The loop below then reads category from column 3, uuid from column 4 and
				// shortName from column 5.
				String[] attrs = new String[]{"category", "uuid", "shortName"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("UserDefinedTransformationProps_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_TransformationProps", "ID", "TransformationProps_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves onto the single row. A caller-supplied result must already be
					// positioned on its row, because this branch is skipped.
					if ((result == null) || (!result.next())) {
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
			// check for correct type
			try {
				String discriminator = result.getString(2);
				// The row must carry exactly this class's discriminator. A row for another subtype
				// of the shared table is refused, even if its class is assignable.
				if (!UserDefinedTransformationProps.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			// load object
			try {
				// While this flag is true, dbSave returns immediately, so any save that the setter
				// calls below might trigger is suppressed during the load.
				m_dbLoop = true;
				int idx;
				// Column 1 holds ID and column 2 holds the type, so an attribute at list position
				// p is in column p + 3. Every caller-supplied list must contain all three names,
				// because indexOf returns -1 for a missing name, which points at column 2.
				idx = attributes.indexOf("category") + 3;
				// The column's metadata type decides between setting the value and marking the
				// attribute invalid. The same test is repeated for each attribute.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				// Only a result that this method opened itself is closed; a caller's result is
				// left open so the caller can keep iterating.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;		
			} finally {
				m_dbLoop = false;
			}
			// custom attributes
			m_customAttributes = null; // force reload
			return true;
		}
	}

	/**
	 * Pulls in the aggregated TransformationPropsSet after the attributes have been loaded; the
	 * set loaders call this when recurse is true.
	 */
	@Override
	public void dbLoadReferenced () throws TresosDBException{
		// load one to many aggregations
		dbLoadTransformationPropsSet(false);
	}
	
	@Override
	public void dbSave () throws TresosDBException {
		// The no-argument form saves only an entity that is already bound and persistent; a new
		// entity must be saved through an overload that passes a database.
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	@Override
	public void dbSave (TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave (TresosDB tresosDB, int refs) throws TresosDBException {
		// Ignores saves made while dbLoad is filling attributes.
		if (m_dbLoop) return;
		// check for wrong db
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// At least one of the bits in DB_SAVE_BOTH must be set; a refs of 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// With an explicit database, an already persistent entity is skipped unless only the
		// aggregation (refs == DB_SAVE_ASSOCIATIONS) is asked for.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) { return;}
		// A null argument falls back to the bound database. A non-null one binds the entity to
		// that database from here on.
		if (tresosDB == null) {
			// tresosDB must not be null, if entity is persistent
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null) {
			// An entity can only be saved into the database that holds its parent. A new entity
			// whose parent has not been saved to the same database is rejected.
			if (parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}
		// if object is not in database prepare statement for inserting object	
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Records whether a caller already opened a transaction, so that this method commits or
		// rolls back only a transaction it started itself.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction(); // start new transaction for save operation
			}
			// save object
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveTransformationPropsSet(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// The insert path runs when m_dbId is negative, which means the entity has no row
				// yet.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("UserDefinedTransformationProps_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("UserDefinedTransformationProps_insertSingleAttributes", accessor.createInsertRow("SYS2_TransformationProps", "TransformationProps_Type", new String[]{"category", "uuid", "shortName"}));
					}
					// Parameter positions follow the column list given to createInsertRow: 1 is
					// the discriminator, then 2 to 4 are category, uuid and shortName in array
					// order. An invalid attribute is stored as SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						insertSingleAttributes.setString(2, getCategory());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(3, getUuid());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(4, getShortName());
					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					// Any count other than one row queues an error and returns without committing;
					// the finally block then rolls back a transaction this method opened.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id is read right after the insert, inside the same
					// transaction, and marks the entity as persistent.
					m_dbId =  accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				// The entity is cached only after it has an id, so cache lookups by id find this
				// instance.
				accessor.getPersistentEntityCache().addEntity(this);
				// The aggregation is saved only after the entity has its id, when refs includes
				// the association bit.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveTransformationPropsSet(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("UserDefinedTransformationProps_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("UserDefinedTransformationProps_updateSingleAttributes", accessor.createUpdateRow("SYS2_TransformationProps", "ID", "TransformationProps_Type", new String[]{"category", "uuid", "shortName"}));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						updateSingleAttributes.setString(2, getCategory());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(3, getUuid());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(4, getShortName());
					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					// The update binds the same four values as the insert, with the row id as
					// parameter 5 for the WHERE clause.
					updateSingleAttributes.setLong(5, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TransformationProps"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// commit transaction
			if (!hasTransaction)  {
				accessor.commitTransaction(); // commit if transaction was started for save operation
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// This runs on every exit, including the early returns above. Any transaction this
			// method opened that is still active at that point was not committed, and it is rolled
			// back here.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that is not persistent does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// remove referenced objects
		unsetAllTransformationPropsSet();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// remove custom attribute definitions
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction(); // start new transaction for delete operation
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("UserDefinedTransformationProps_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("UserDefinedTransformationProps_removeSingleAttributes", accessor.deleteRowById("SYS2_TransformationProps", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked here; only exceptions are turned into
				// queued errors.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			// commit transaction
			if (!hasTransaction)  {
				accessor.commitTransaction(); // commit if transaction was started for delete operation
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After the row is gone, the entity leaves the cache and is unbound. A later save with an
		// explicit database inserts it as a new row with a new id.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory () {
		return TresosDBFactory.getInstance();	
	}
	
	// Model
	
	public static List<Class<? extends IEntity>> getParentTypes () {
		// Lists three possible parent types, but modelGetParent below checks only the
		// TransformationPropsSet.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ITransformationPropsSet.class);
	}
	
	@Override
	public IClassEntity modelGetParent () {
		// The parent is the owning TransformationPropsSet, or null if the entity is not in one;
		// dbSave uses this to check the parent's database.
		IClassEntity parent = (IClassEntity) getTransformationPropsSet();
		if (parent != null) return parent;
		return null;
	}
	
	@Override
	public boolean modelHasParent () {
		return modelGetParent() != null;
	}
	
	
	
	@Override
	public IClassEntity newInstance () {
		return new UserDefinedTransformationProps();
	}
	
	@Override
	public String modelGetName (IClassEntity entity) {
		return null;
	}
	
	/**
	 * The entity has no child features, so the child queries return empty lists and every child
	 * operation below throws for any name.
	 */
	public boolean modelAcceptsChilds () {
		return false ;
		
	}
	
	@Override
	public List<String> modelGetChildNames () {
		return Collections.emptyList();
	}
	
	
	@Override
	public List<IClassEntity> modelGetChilds () {
		List<IClassEntity> results =  new LinkedList<IClassEntity>();
		
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds (String name) {
	
		
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// No child name is valid, so every call throws CODE_INVALID_TYPE, whatever the argument.
		switch(name) {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
		
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
		
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
		
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}	
		
	
	@Override
	public List<String> modelGetReferenceNames () {
		return Collections.emptyList();
	}
	
	/**
	 * The entity has no association references; the reference methods below throw for every name.
	 */
	public List<IClassEntity> modelGetReferences() {
	
		List<IClassEntity> results =  new LinkedList<IClassEntity>();
		
		
		return results;
	}	
	
	@Override
	public List<IClassEntity> modelGetReferences (String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
		
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
		
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
		
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
		
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
		
	/**
	 * Built lazily on first request and shared by all instances. The unmodifiable list keeps
	 * callers from changing it.
	 */
	private static List<String> s_modelAttributeNames = null;
		
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
		
	
	@Override
	public List<String> modelGetAttributeNames () {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[]{"category", "uuid", "shortName"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute (String name) {
		// Returns an empty list when the attribute is invalid and a one-element list otherwise, so
		// a value that is set can be told apart from one that is not.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "category":
				if (isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			case "uuid":
				if (isUuidValid()) {
					results.add(getUuid());
				}
				break;
			case "shortName":
				if (isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	public List<Object> modelGetAttributes () {
		// Values are listed in the order category, uuid, shortName, and invalid ones are left out.
		// For example, with category invalid the result is [uuid, shortName], so a position does
		// not always identify the attribute.
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "category":
				// The value is cast to String, so a value of another type fails with
				// ClassCastException before any attribute changes.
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
	
	@Override
	public void modelRemoveAttribute (String name, Object value) {
		// The value argument is ignored. Removing an attribute only marks it invalid, which a
		// later dbSave stores as SQL NULL.
		switch (name) {
			case "category":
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
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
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
	
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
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
	
	@Override
	public void verify (IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs the checks: first the inherited ones, then this type's
		// own. A null verifier or one of another kind adds a status entry instead, and only if
		// status is not null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyUserDefinedTransformationProps(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(UserDefinedTransformationProps.class.getName()));
			}
		} else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), UserDefinedTransformationProps.class.getName()));
		}
	}
	
	// Custom Attributes
	
	@Override	
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions () {
		// Definitions are looked up in the registry by the factory's model type and this entity's
		// fixed type name; the method below uses the same key plus the attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "UserDefinedTransformationProps");
	}
	
	@Override	
	public AbstractAttributeDefinition getCustomAttributeDefinition (String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "UserDefinedTransformationProps", attributeName);
	}
	
}
