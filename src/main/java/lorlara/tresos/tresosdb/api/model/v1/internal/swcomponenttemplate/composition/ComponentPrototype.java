/*
 * Stores a component prototype as one row of SWC_ComponentPrototype and exposes it through the
 * generic model interface. Static class-load methods run a select and map each row to one cached
 * instance per ID through the persistent entity cache. They can also fill the type and composition
 * links of every cached prototype in bulk. Instance methods load, insert, update and delete the
 * row, opening a transaction only when none is active and rolling back what they opened if commit
 * is not reached. The type link is written to a column of this row, while clearing the composition
 * parent deletes the row; the prototype has no children, so child lookups by name throw.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * <p><tt>ComponentPrototype</tt> model implementation.</p>
 */
public class ComponentPrototype 
		extends AbstractIdentifiable 
		implements IPersistentEntity, IIdentifiableClassEntity, 
			IComponentPrototype, IConstants, IModelElementNames {

	/**
	 * Used by newInstance. Gives the entity a fresh random UUID but no short name, and binds it to
	 * no database.
	 */
	protected ComponentPrototype() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects an empty short name through Assert before storing it. The UUID is random per
	 * instance, so two prototypes built with the same name still differ.
	 */
	public ComponentPrototype(java.lang.String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface type, unlike dbGetType, which gives the implementation class
	 * under which the entity cache files instances.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IComponentPrototype.class;
	}

	/**
	 * Do not call directly!
	 * For internal use only!
	 * Returns the implementation class used as key in the entity cache.
	 */
	public Class<?> dbGetType() {
		return ComponentPrototype.class;
	}

	/**
	 * Do not use directly!
	 * For internal use only!
	 */
	@Deprecated
	public ComponentPrototype(TresosDB tresosDB, long id) {
		// Binds to an existing row and runs dbLoad with no result set, which issues a single-row
		// query for this ID. dbLoad throws if id is negative or tresosDB is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Do not use directly!
	 * For internal use only!
	 */
	@Deprecated
	public ComponentPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads attributes from the caller's current row instead of querying. Column 1 holds the
		// ID and attributes names the following columns in order, so result must already be
		// positioned on the row for id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Do not call directly!
	 * For internal use only!
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the database is unchanged, so nonRecursiveSetCompositionType can pass
		// the parent's database repeatedly without further work.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Class load for class <tt>ComponentPrototype</tt>. 
	 * 
	 * @param tresosDB <tt>TresosDB</tt> containing the class.
	 * @param recurse Load referenced objects recursively.
	 * @throws TresosDBException Operation failed
	 */
	public static LinkedHashSet<IComponentPrototype> dbClassLoadComponentPrototype(TresosDB tresosDB, boolean recurse)
		throws TresosDBException {
		DatabaseAccessor daccess = tresosDB.getDatabaseAccessor();
		// The statement is registered once under this name on the accessor and reused. It has no
		// named attributes, so each new instance built from it runs its own dbLoad query.
		PreparedStatement statement = daccess.getPreparedStatement("ComponentPrototype_selectIds");
		if (statement == null) {
			statement = daccess.createPreparedStatement("ComponentPrototype_selectIds",
					daccess.createSelectIds("SWC_ComponentPrototype", "ID", null, null)
					);
		}
		return dbClassLoadComponentPrototype(tresosDB, statement, null, recurse);
	}

	/**
	 * <b>Beware!</b> <i>Might return null!</i><p>
	 *
	 * Load class composition for class <tt>ComponentPrototype</tt>
	 * @param tresosDB <tt>TresosDB</tt> containing the class.
	 * @param id ID of class instance.
	 * @param recurse Load referenced objects recursively.
	 * @throws TresosDBException Operation failed
	 */
	public static IComponentPrototype dbClassLoadComponentPrototype(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException {
		DatabaseAccessor daccess = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this creates the statement on every call instead of looking it
		// up first. If binding the ID fails, the error is queued and null is returned.
		PreparedStatement statement = daccess
				.createPreparedStatement(
						"ComponentPrototype_selectClassById",
						daccess.createSelectRowById("SWC_ComponentPrototype", "ID", null, null));
		try {
			statement.setLong(1, id);
		}
		catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IComponentPrototype> result = dbClassLoadComponentPrototype(tresosDB, statement, null, recurse);
		// An ID with no row gives an empty set and therefore null. Otherwise the first element of
		// the insertion-ordered set is returned.
		return (result != null && result.size() > 0 ? result.iterator().next() : null);
	}

	/**
	 * Load class composition for class <tt>ComponentPrototype</tt>
	 *
	 * @param tresosDB <tt>TresosDB</tt> containing the class.
	 * @param statement SQL select statement.
	 * @param attributes List of named columns.
	 * @param recurse Load referenced objects recursively.
	 */
	public static LinkedHashSet<IComponentPrototype> dbClassLoadComponentPrototype(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		// Passes no referingIds list, so the referring column is never read.
		return dbClassLoadComponentPrototype(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load class composition for class <tt>ComponentPrototype</tt>
	 *
	 * @param tresosDB <tt>TresosDB</tt> containing the class.
	 * @param statement SQL select statement.
	 * @param attributes List of named columns.
	 * @param recurse Load referenced objects recursively.
	 * @param referingIds Receives the ID of the last column paired with each loaded entity.
	 */
	public static LinkedHashSet<IComponentPrototype> dbClassLoadComponentPrototype(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IComponentPrototype>> referingIds) {
		// Returned even when the query fails. Errors are queued on tresosDB instead of thrown, so
		// an empty set can mean either no rows or a failed select.
		LinkedHashSet<IComponentPrototype> result = new LinkedHashSet<IComponentPrototype>();
		try {
			DatabaseAccessor daccess = tresosDB.getDatabaseAccessor();
			// Rows are read while holding the accessor's lock, which serializes this loop with
			// other code that locks the same accessor.
			synchronized(daccess) {
				java.sql.ResultSet rs = null;
				try {
					rs = daccess.executeQuery(statement);
				}
				catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return result;
				}
				if (rs == null)
					return result;
				// When referring IDs are wanted, the last column carries the ID of the entity on
				// the other side of the join, so its index equals the column count. For a result
				// with five columns, rIndex is 5.
				int rIndex = (referingIds != null) ? rs.getMetaData().getColumnCount() : -1;
				while (rs.next()) {
					// Null means the row could not be mapped and its error is already queued. The
					// row is skipped and the loop goes on.
					IComponentPrototype newElement = dbClassLoadCreateClassComponentPrototype(tresosDB, rs, attributes);
					if (newElement == null)
						continue;
					// The cache returns the same instance for an ID. A repeated ID therefore
					// appears once in the set but still adds one pair per row to referingIds.
					result.add(newElement);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IComponentPrototype>(new Long(rs.getLong(rIndex)), newElement));
				}
				rs.close();
			}
			// Runs only after the result set is closed and the lock released. dbLoadReferenced
			// issues further queries on the same accessor.
			if (recurse) {
				for (final IComponentPrototype elem : result)
					((IPersistentEntity) elem).dbLoadReferenced();
			}
		}
		catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return result;
	}

	/**
	 * Load identifiable composition for class <tt>ComponentPrototype</tt>
	 *
	 * @param tresosDB <tt>TresosDB</tt> containing the class.
	 * @param statement SQL select statement.
	 * @param attributes List of named columns.
	 * @param recurse Load referenced objects recursively.
	 */
	public static LinkedHashMap<String, IComponentPrototype> dbClassLoadIdentifiableComponentPrototype(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		// Passes no referingIds list, so the referring column is never read.
		return dbClassLoadIdentifiableComponentPrototype(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load identifiable composition for class <tt>ComponentPrototype</tt>
	 *
	 * @param tresosDB <tt>TresosDB</tt> containing the class.
	 * @param statement SQL select statement.
	 * @param attributes List of named columns.
	 * @param recurse Load referenced objects recursively.
	 * @param referingIds Receives the ID of the last column paired with each loaded entity.
	 */
	public static LinkedHashMap<String, IComponentPrototype> dbClassLoadIdentifiableComponentPrototype(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IComponentPrototype>> referingIds) {
		LinkedHashMap<String, IComponentPrototype> result = new LinkedHashMap<String, IComponentPrototype>();
		try {
			DatabaseAccessor daccess = tresosDB.getDatabaseAccessor();
			synchronized(daccess) {
				java.sql.ResultSet rs = null;
				try {
					rs = daccess.executeQuery(statement);
				}
				catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return result;
				}
				if (rs == null)
					return result;
				int rIndex = (referingIds != null) ? rs.getMetaData().getColumnCount() : -1;
				while (rs.next()) {
					IComponentPrototype newElement = dbClassLoadCreateClassComponentPrototype(tresosDB, rs, attributes);
					if (newElement == null)
						continue;
					// Keyed by short name. If two rows share a name, the later instance replaces
					// the value while the key keeps its first position in the map.
					result.put(newElement.getShortName(), newElement);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IComponentPrototype>(new Long(rs.getLong(rIndex)), newElement));
				}
				rs.close();
			}
			if (recurse) {
				for (final IComponentPrototype elem : result.values())
					((IPersistentEntity) elem).dbLoadReferenced();
			}
		}
		catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return result;
	}

	/**
	 * Return existing cached object or create and cache new one.
	 *
	 * @param tresosDB <tt>TresosDB</tt> containing the class.
	 * @param result ResultSet
	 * @param attributes List of named columns.
	 * @throws TresosDBException Operation failed
	 */
	private static IComponentPrototype dbClassLoadCreateClassComponentPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException {
		try {
			// Column 1 of every select used here is the row ID. Together with the implementation
			// class it forms the cache key.
			long id = result.getLong(1);
			DatabaseAccessor daccess = tresosDB.getDatabaseAccessor();
			IComponentPrototype newElement = (IComponentPrototype) daccess.getPersistentEntityCache().getEntity(ComponentPrototype.class, id);
			// Only a cache miss builds an instance, so each row ID maps to one object in the
			// accessor's cache. A cached entity is returned as it is, without refreshing its
			// attributes from this row.
			if (newElement == null) {
				// Without attribute names the new instance runs its own single-row query. With
				// them it copies values from the current row.
				if (attributes == null)
					newElement = new ComponentPrototype(tresosDB, id);
				else
					newElement = new ComponentPrototype(tresosDB, id, result, attributes);
				daccess.getPersistentEntityCache().addEntity((IPersistentEntity) newElement);
			}
			return newElement;
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads member attributes of the current and all derived classes.
	 * @throws TresosDBException Operation failed
	 */
	public boolean dbLoad()
		throws TresosDBException {
		// Passing nulls makes dbLoad select this row itself.
		return dbLoad(null, null);
	}

	/**
	 * Loads member attributes of the current and all
	 * types derived from <tt>ComponentPrototype</tt>.
	 * @param result <tt>ResultSet</tt> containing single attributes.
	 * @param attributes Named columns of <tt>rs</tt>.
	 * @throws TresosDBException Operation failed
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks throw instead of queueing, so a constructor that calls dbLoad fails at once
		// on a bad ID or a missing database.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor daccess = m_tresosDB.getDatabaseAccessor();
		synchronized(daccess) {
			boolean closeRS = false;
			// A missing argument means the caller supplied no usable row, so this method queries
			// its own. Only that self-opened result set is closed at the end; a caller's result
			// set stays open for its next() loop.
			if ((result == null) || (attributes == null)) {
				closeRS = true;
				PreparedStatement statement = daccess.getPreparedStatement("ComponentPrototype_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "shortName", "uuid" };
				try {
					if (statement == null) {
						statement = daccess.createPreparedStatement("ComponentPrototype_selectClassSingleAttributes",
								daccess.createSelectRowById("SWC_ComponentPrototype", "ID", null, attrs)
								);
					}
					// The names follow the select's column order, so the index arithmetic below
					// works the same as for a caller's list.
					attributes = java.util.Arrays.asList(attrs);
					statement.setLong(1, m_dbId);
					result = daccess.executeQuery(statement);
					// No matching row returns false without touching any attribute.
					if ((result == null) || !(result.next()))
						return false;
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// While this is set, dbSave returns at once and setShortName skips the parent
				// rename. The setters below therefore only change in-memory values.
				m_dbLoop = true;
				int index;

				// Column 1 is the ID and named columns start at 2, hence the offset. With the list
				// category, shortName, uuid, category is read from column 2, shortName from 3 and
				// uuid from 4.
				index = attributes.indexOf("category") + 2;
				// A column whose reported type is NULL marks the attribute invalid instead of
				// setting a value.
				if (result.getMetaData().getColumnType(index) != java.sql.Types.NULL)
					(this).setCategory(result.getString(index));
				else
					(this).setCategoryInvalid();

				index = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(index) != java.sql.Types.NULL)
					(this).setShortName(result.getString(index));
				else
					(this).setShortNameInvalid();

				index = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(index) != java.sql.Types.NULL)
					(this).setUuid(result.getString(index));
				else
					(this).setUuidInvalid();

				if ( closeRS )
					result.close();
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// Reset on every exit, including SQL errors, so later saves and renames are not
				// left suppressed.
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads references of the <b>current</b> type
	 * Recursion over derived classes is intended.
	 * Recursion over referenced classes depends on <tt>recurse</tt>.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// Both calls pass false, so each skips its query when the cache already marks that link as
		// loaded. When they do query, they fill the links of every cached prototype, not only this
		// one.
		dbLoadType(false);
		dbLoadCompositionType(false);
	}

	/**
	 * Saves the object to its current <tt>TresosDB</tt> if it is already persistent.
	 *
	 * Same as <code>dbSave(null, DB_SAVE_BOTH)</code>
	 *
	 * @throws TresosDBException Operation failed
	 */
	public void dbSave()
		throws TresosDBException {
		// A transient object is not written here. The first insert needs dbSave(tresosDB).
		if ((m_tresosDB == null) || (m_dbId < 0))
			return;
		dbSave(null, DB_SAVE_BOTH);
	}


	/**
	 * Save object and all inherited objects to <tt>TresosDB</tt>. A new row
	 * is inserted into the database, if the object is not persistent yet.
	 *
	 * Same as <code>dbSave(tresosDB, DB_SAVE_BOTH)</code>
	 *
	 * @param tresosDB <tt>TresosDB</tt> which will contain persisted object.
	 * @throws TresosDBException Operation failed
	 */
	public void dbSave(TresosDB tresosDB)
		throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Save object and all inherited objects to <tt>TresosDB</tt>. A new row
	 * is inserted into the database, if the object is not persistent yet.
	 * If <tt>tresosDB</tt> is null, the current row is updated.
	 *
	 * @param tresosDB <tt>TresosDB</tt> which will contain persisted object.
	 * @param refs Bit mask selecting how referenced objects are saved; a value
	 * of 2 only saves the references of an already persistent object.
	 * @throws TresosDBException Operation failed
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// attributes are currently being loaded from the database
		if (m_dbLoop)
			return;
		// An object persisted in one database cannot be saved to another. Saving to the same
		// database, or with null, is allowed.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must share at least one bit with DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Already persistent and a database given: only a pure association save continues. Any
		// other refs value returns without writing, so attribute updates go through dbSave() or a
		// null database.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
			return;
		// A null argument means the current database. Otherwise the object adopts the given one
		// before any write.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		IEntity dbParent = (IEntity) modelGetParent();
		// The containing composition must already belong to the target database. Otherwise the row
		// would point to a parent outside it.
		if ((dbParent != null) && (dbParent.dbGetTresosDB() != tresosDB))
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor daccess = tresosDB.getDatabaseAccessor();
		// A transaction opened by a caller is reused. Only when none is active does this call
		// begin, commit and, on failure, roll back its own.
		boolean hasTransaction = daccess.hasTransaction();
		try {
			if (!hasTransaction)
				daccess.beginTransaction();
			// Association-only saves touch no attribute columns and need an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				(this).dbSaveType(DB_SAVE_ASSOCIATIONS);
				(this).dbSaveCompositionType(DB_SAVE_ASSOCIATIONS);
			}
			else {
				if (m_dbId < 0) {
					PreparedStatement statement = daccess.getPreparedStatement("ComponentPrototype_insertSingleAttributes");
					try {
						if (statement == null) {
							statement = daccess.createPreparedStatement("ComponentPrototype_insertSingleAttributes",
									daccess.createInsertRow("SWC_ComponentPrototype", null, new String[] { "category", "shortName", "uuid" }));
						}
						// Parameters 1 to 3 follow the insert's column list. Invalid attributes
						// are written as SQL NULL.
						if ((this).isCategoryValid())
							statement.setString(1, (this).getCategory());
						else
							statement.setNull(1, java.sql.Types.VARCHAR);

						if ((this).isShortNameValid())
							statement.setString(2, (this).getShortName());
						else
							statement.setNull(2, java.sql.Types.VARCHAR);

						if ((this).isUuidValid())
							statement.setString(3, (this).getUuid());
						else
							statement.setNull(3, java.sql.Types.VARCHAR);

						// Any row count other than one queues an error and returns. The finally
						// block then rolls back the transaction this call opened, if any.
						if (daccess.executeUpdate(statement) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// queryId supplies the ID generated by the insert, so m_dbId is no longer
						// negative from here on.
						m_dbId = daccess.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes and the cache entry follow once the ID exists. The type
					// link is written only when refs includes the association bit.
					dbSaveCustomAttributes();
					daccess.getPersistentEntityCache().addEntity(this);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						(this).dbSaveType(DB_SAVE_ASSOCIATIONS);
						(this).dbSaveCompositionType(DB_SAVE_ASSOCIATIONS);
					}
				}
				else {
					PreparedStatement statement = daccess.getPreparedStatement("ComponentPrototype_updateSingleAttributes");
					try {
						if (statement == null) {
							statement = daccess.createPreparedStatement("ComponentPrototype_updateSingleAttributes",
									daccess.createUpdateRow("SWC_ComponentPrototype", "ID", null, new String[] { "category", "shortName", "uuid" }));
						}
						if ((this).isCategoryValid())
							statement.setString(1, (this).getCategory());
						else
							statement.setNull(1, java.sql.Types.VARCHAR);

						if ((this).isShortNameValid())
							statement.setString(2, (this).getShortName());
						else
							statement.setNull(2, java.sql.Types.VARCHAR);

						if ((this).isUuidValid())
							statement.setString(3, (this).getUuid());
						else
							statement.setNull(3, java.sql.Types.VARCHAR);

						// The row ID is bound as the fourth parameter, after the three attribute
						// columns.
						statement.setLong(4, m_dbId);
						if (daccess.executeUpdate(statement) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ComponentPrototype"));
							return;
						}
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commit happens only for a transaction this call began. A caller's transaction is
			// left for the caller to finish.
			if (!hasTransaction)
				daccess.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// Reached on every exit. If this call began a transaction that is still open because a
			// return or exception skipped the commit, it is rolled back.
			if (!hasTransaction && daccess.hasTransaction())
				daccess.rollbackTransaction();
		}
	}


	/**
	 * Deletes current and all inherited objects. After execution, the
	 * object is no longer referenced by a <tt>TresosDB</tt> instance.
	 */
	public void dbDelete() throws TresosDBException {
		// References are released first. Dropping the composition with null also deletes the row
		// through dbUnsetCompositionType, which leaves nothing more to do here. Otherwise custom
		// attributes and this row are removed afterwards.
		if (!dbIsPersistent())
			return;

		(this).unsetAllType();
		(this).unsetAllCompositionType();
		// Still persistent when the prototype had no composition parent. In that case
		// setCompositionType(null) changes nothing, and the steps below remove custom attributes
		// and the row.
		if (!dbIsPersistent())
			return;

		dbDeleteCustomAttributes();

		// Follows the same transaction rule as dbSave: begin and commit only when no outer
		// transaction is active.
		DatabaseAccessor daccess = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = daccess.hasTransaction();
		try {
			if (!hasTransaction)
				daccess.beginTransaction();
			try {
				PreparedStatement statement = daccess.getPreparedStatement("ComponentPrototype_removeSingleAttributes");
				if (statement == null) {
					statement = daccess.createPreparedStatement("ComponentPrototype_removeSingleAttributes",
							daccess.deleteRowById("SWC_ComponentPrototype", "ID")
							);
				}
				statement.setLong(1, m_dbId);
				daccess.executeUpdate(statement);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				daccess.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && daccess.hasTransaction())
				daccess.rollbackTransaction();
		}
		// Runs after the transaction block whatever its outcome. The entity leaves the cache and
		// m_dbId goes back to -1, so a later dbSave(tresosDB) inserts a new row.
		daccess.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}



	public ITresosDBFactory dbGetFactory() {
		// The shared factory instance decides the model type used for custom attribute lookups
		// below.
		return TresosDBFactory.getInstance();
	}

	/**
	 * In-memory ends of the two links. m_type mirrors the ComponentPrototype_Type_ID column;
	 * m_compositionType holds the containing composition, for which dbSetCompositionType writes
	 * nothing.
	 */
	private IComponentType m_type = null;
	private ICompositionType m_compositionType = null;

	protected void setType_(IComponentType type) { (this).setType(type); }

	/**
	 * Loads and checks the link like getType, then casts to the abstract implementation for
	 * internal callers.
	 */
	protected AbstractComponentType getType_() { (this).dbLoadType(false); (this).checkType(); return ((AbstractComponentType) m_type); }

	/**
	 * Loads the stored link first so the identity check compares against the database value. The
	 * old column value is cleared before the new ID is written; a transient prototype only changes
	 * the field.
	 */
	public void setType(IComponentType type) throws TresosDBException {
		(this).dbLoadType(false);
		if (m_type == type)
			return;
		(this).checkSetType(type);
		if (m_type != null)
			(this).dbUnsetType(m_type);
		m_type = type;
		if (m_type != null)
			(this).dbSetType(m_type);
	}

	/**
	 * Null always passes, and so does a side that is not bound to a database. Only two different
	 * databases are rejected.
	 */
	private void checkSetType(IComponentType type) throws TresosDBException {
		if (type == null)
			return;
		if ((dbGetTresosDB() != null) && (type.dbGetTresosDB() != null)
		 && (dbGetTresosDB() != type.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Used by dbDelete to release the type link before the row goes.
	 */
	protected void unsetAllType()
		throws TresosDBException {
		(this).setType(null);
	}

	public IComponentType getType()
		throws TresosDBException {
		(this).dbLoadType(false);
		(this).checkType();
		return m_type;
	}

	public boolean isTypeValid()
		throws TresosDBException {
		(this).dbLoadType(false);
		(this).checkType();
		return (m_type != null);
	}

	/**
	 * The type link is mandatory; the composition link below is optional.
	 */
	public boolean isTypeOptional() { return false; }

	/**
	 * A persistent prototype whose referenced type is no longer persistent drops the link through
	 * setType(null). That also writes NULL when the column was set.
	 */
	private void checkType() throws TresosDBException {
		if (dbIsPersistent() && (m_type != null) && !m_type.dbIsPersistent())
			(this).setType(null);
	}

	private void dbSetType(IComponentType type)
		throws TresosDBException {
		(this).dbSetType(type, DB_SAVE_BOTH);
	}

	/**
	 * True once this row's type column holds the ID of m_type, either by a write here or by
	 * dbLoadType. It lets dbSetType skip repeated writes and dbUnsetType skip clearing a column
	 * that was never set.
	 */
	private boolean m_dbIsSetType = false;

	private void dbSetType(IComponentType type, int ref)
		throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor daccess = m_tresosDB.getDatabaseAccessor();
			synchronized (daccess) {
				// The referenced type must already have a row, since its ID goes into this row's
				// column. This error is thrown, not queued.
				if ( !type.dbIsPersistent() )
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"ComponentPrototype",
							"type",
							getNearestIdentifiableAsPath(),
							"IComponentType" ));
				if ((m_dbIsSetType)) return;
				long idType = type.dbGetId();
				PreparedStatement statement = daccess.getPreparedStatement("ComponentPrototype_dbSetType");
				try {
					if (statement == null) {
						statement = daccess.createPreparedStatement("ComponentPrototype_dbSetType",
								daccess.createUpdateRow("SWC_ComponentPrototype", "ID", null, new String[] { "ComponentPrototype_Type_ID" })
								);
					}
					statement.setLong(1, idType);
					statement.setLong(2, m_dbId);
					// On failure the error is queued and the flag stays false, so a later save
					// tries the write again.
					dbExecuteUpdate( statement );
					m_dbIsSetType = true;
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetType(IComponentType type) {
		if (dbIsPersistent() && m_dbIsSetType) {
			DatabaseAccessor daccess = m_tresosDB.getDatabaseAccessor();
			synchronized (daccess) {
				PreparedStatement statement = daccess.getPreparedStatement("ComponentPrototype_dbSetType");
				try {
					if (statement == null) {
						statement = daccess.createPreparedStatement("ComponentPrototype_dbSetType",
								daccess.createUpdateRow("SWC_ComponentPrototype", "ID", null, new String[] { "ComponentPrototype_Type_ID" })
								);
					}
					// Writing SQL NULL removes the stored link while leaving the rest of the row
					// intact.
					statement.setNull(1, java.sql.Types.INTEGER);
					statement.setLong(2, m_dbId);
					dbExecuteUpdate( statement );
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Cleared even for a transient prototype, so the next dbSetType after any unset writes
		// again.
		m_dbIsSetType = false;
	}

	protected void dbLoadType(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor daccess = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache pCache = daccess.getPersistentEntityCache();
			synchronized (daccess) {
				// Slot 0 of the cache's loaded marks belongs to this link for the whole
				// ComponentPrototype class. Once it is set, non-recursive calls from any instance
				// return at once.
				if (!recurse && pCache.isLoaded(this.dbGetType(), 0))
					return;
				final java.util.List<String> dbLoadAttributesType = java.util.Arrays.asList(
					new String[] {
						"category",
						"shortName",
						"uuid",
					});

				PreparedStatement statement = daccess.getPreparedStatement("ComponentPrototype_dbLoadType");
				try {
					if (statement == null) {
						// One join query fetches every component type referenced by any prototype
						// row. Each result row ends with the referring prototype's ID.
						statement = daccess.createPreparedStatement("ComponentPrototype_dbLoadType",
								daccess.createSelectIdsFromJoin("SWC_ComponentType", "ID", "ComponentType_Type",
								"SWC_ComponentPrototype", "ID", "ComponentPrototype_Type_ID", dbLoadAttributesType.toArray(new String[dbLoadAttributesType.size()]))
								);
					}
					final List<Pair<Long, IComponentType>> referencedIds = new ArrayList<Pair<Long, IComponentType>>();
					// Fills referencedIds with pairs of referring prototype ID and referenced type
					// instance.
					AbstractComponentType.dbClassLoadAbstractComponentType(m_tresosDB, statement, dbLoadAttributesType, recurse, referencedIds);
					// This instance's link is cleared first and set again only if its ID appears
					// among the pairs. A prototype without a stored type therefore ends with null.
					m_type = null;
					boolean isDbClassLoadComponentPrototype = false;
					for ( final Pair<Long, IComponentType> referencedId : referencedIds ){
						long id = (long) referencedId.getFirst();
						IComponentPrototype other = (IComponentPrototype) pCache.getEntity(this.dbGetType(), id);
						// Load all instances once if the referring entity is not cached yet
						if (( other == null ) && !isDbClassLoadComponentPrototype){
							dbClassLoadComponentPrototype(m_tresosDB, false);
							isDbClassLoadComponentPrototype = true;
							other = (IComponentPrototype) pCache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof ComponentPrototype) {
							// Set reference: other.type = (IComponentType) referenced entity
							((ComponentPrototype) other).m_type = (IComponentType) referencedId.getLast();
							((ComponentPrototype) other).m_dbIsSetType = true;
						}
					}
					// Reached only without an exception. After a queued error the mark stays
					// unset, and the next call queries again.
					pCache.setLoaded(this.dbGetType(), 0);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveType(int ref)
		throws TresosDBException {
		// Rewrites the stored link only when one is set. A null m_type leaves the column as it is.
		if ((dbIsPersistent()) && (m_type != null))
			(this).dbSetType(m_type, ref);
	}


	protected void setCompositionType_(ICompositionType compositionType){ (this).setCompositionType(compositionType); }

	/**
	 * Unlike getType_, no stale-link check runs; the parent is returned as loaded.
	 */
	protected CompositionType getCompositionType_() { (this).dbLoadCompositionType(false); return ((CompositionType) m_compositionType); }

	/**
	 * Checks first, then delegates, so the non-recursive path below applies only changes that have
	 * passed checkSetCompositionType.
	 */
	public void setCompositionType(ICompositionType compositionType) throws TresosDBException {
		(this).dbLoadCompositionType(false);
		if (m_compositionType == compositionType)
			return;
		(this).checkSetCompositionType(compositionType);
		(this).nonRecursiveSetCompositionType(compositionType);
	}

	/**
	 * Set parent element of class <tt>ComponentPrototype</tt>
	 * non recursive (used internally).
	 * Do not use this method directly!
	 */
	public void nonRecursiveSetCompositionType(ICompositionType compositionType)
		throws TresosDBException {
		(this).dbLoadCompositionType(false);
		// Used from both sides of the containment. It updates the old and new CompositionType's
		// component lists through their non-recursive methods, so neither side calls back into the
		// other's setter.
		if (m_compositionType == compositionType)
			return;
		ICompositionType old = m_compositionType;
		if (old instanceof CompositionType)
			((CompositionType) old).nonRecursiveRemoveComponent((IComponentPrototype) this);
		// Clearing the parent deletes this prototype's row through dbUnsetCompositionType and then
		// detaches it from its database. The field is nulled before that call.
		if (compositionType == null) {
			m_compositionType = null;
			(this).dbUnsetCompositionType(old);
			dbSetTresosDB(null);
		}
		// With a new parent the prototype joins its component list, takes over the parent's
		// database and records the link.
		m_compositionType = compositionType;
		if (m_compositionType != null) {
			if (m_compositionType instanceof CompositionType)
				((CompositionType) m_compositionType).nonRecursiveAddComponent((IComponentPrototype) this);
			dbSetTresosDB(m_compositionType.dbGetTresosDB());
			(this).dbSetCompositionType(m_compositionType);
		}
	}

	private void checkSetCompositionType(ICompositionType compositionType) throws TresosDBException {
		if (compositionType == null)
			return;
		// A prototype already in a database but without a parent counts as a root and may not be
		// given one.
		if ((dbGetTresosDB() != null) && !(modelHasParent()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if ((dbGetTresosDB() != null) && (compositionType.dbGetTresosDB() != null)
		 && (dbGetTresosDB() != compositionType.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllCompositionType()
		throws TresosDBException {
		(this).setCompositionType(null);
	}

	public ICompositionType getCompositionType()
		throws TresosDBException {
		(this).dbLoadCompositionType(false);
		return m_compositionType;
	}

	public boolean isCompositionTypeValid()
		throws TresosDBException {
		return ((this).getCompositionType() != null);
	}

	/**
	 * The parent may be absent, as for a prototype held in a package.
	 */
	public boolean isCompositionTypeOptional() { return true; }

	private void dbSetCompositionType(ICompositionType compositionType)
		throws TresosDBException {
		(this).dbSetCompositionType(compositionType, DB_SAVE_BOTH);
	}

	private void dbSetCompositionType(ICompositionType compositionType, int ref)
		throws TresosDBException {
		// containment reference, so no information is stored here
	}

	/**
	 * Unsetting the containment deletes this prototype: its row, its custom attributes and its
	 * cache entry go.
	 */
	private void dbUnsetCompositionType(ICompositionType compositionType) {
		(this).dbDelete();
	}

	protected void dbLoadCompositionType(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor daccess = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache pCache = daccess.getPersistentEntityCache();
			synchronized (daccess) {
				// Slot 1 of the loaded marks belongs to the composition link, separate from slot 0
				// used for the type link.
				if (!recurse && pCache.isLoaded(this.dbGetType(), 1))
					return;
				final java.util.List<String> dbLoadAttributesCompositionType = java.util.Arrays.asList(
					new String[] {
						"category",
						"shortName",
						"uuid",
					});

				PreparedStatement statement = daccess.getPreparedStatement("ComponentPrototype_dbLoadCompositionType");
				try {
					if (statement == null) {
						statement = daccess.createPreparedStatement("ComponentPrototype_dbLoadCompositionType",
								daccess.createSelectIdsFromJoin("SWC_ComponentType", "ID", "ComponentType_Type",
								"SWC_ComponentPrototype", "ID", "CompositionType_Component_ID", dbLoadAttributesCompositionType.toArray(new String[dbLoadAttributesCompositionType.size()]))
								);
					}
					final List<Pair<Long, ICompositionType>> referencedIds = new ArrayList<Pair<Long, ICompositionType>>();
					// Pairs of referring prototype ID and composition instance drive the same
					// per-class fill as dbLoadType. No written-flag is kept, because
					// dbSetCompositionType stores nothing.
					CompositionType.dbClassLoadCompositionType(m_tresosDB, statement, dbLoadAttributesCompositionType, recurse, referencedIds);
					m_compositionType = null;
					boolean isDbClassLoadComponentPrototype = false;
					for ( final Pair<Long, ICompositionType> referencedId : referencedIds ){
						long id = (long) referencedId.getFirst();
						IComponentPrototype other = (IComponentPrototype) pCache.getEntity(this.dbGetType(), id);
						// Load all instances once if the referring entity is not cached yet
						if (( other == null ) && !isDbClassLoadComponentPrototype){
							dbClassLoadComponentPrototype(m_tresosDB, false);
							isDbClassLoadComponentPrototype = true;
							other = (IComponentPrototype) pCache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof ComponentPrototype) {
							// Set reference: other.compositionType = (ICompositionType) referenced entity
							((ComponentPrototype) other).m_compositionType = (ICompositionType) referencedId.getLast();
						}
					}
					pCache.setLoaded(this.dbGetType(), 1);
					(this).clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	protected void dbSaveCompositionType(int ref)
		throws TresosDBException {
		// Calls the no-op writer, so saving the composition link changes no column.
		if ((dbIsPersistent()) && (m_compositionType != null))
			(this).dbSetCompositionType(m_compositionType, ref);
	}


	/**
	 * Lists the types that may contain a prototype. modelGetParent only resolves the composition
	 * case.
	 */
	public static List<java.lang.Class<? extends IEntity>> getParentTypes() {
		return java.util.Arrays.asList(new java.lang.Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			ICompositionType.class,
		});
	}


	/**
	 * Reads the parent through getCompositionType, which may load composition links for the whole
	 * class first.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity entity;
		entity = (IClassEntity) (this).getCompositionType();
		if (entity != null)
			return entity;
		return null;
	}

	public boolean modelHasParent() { return (modelGetParent() != null); }

	public IClassEntity newInstance() { return new ComponentPrototype(); }

	/**
	 * No naming rule is given for any entity, so callers always receive null.
	 */
	public String modelGetName(IClassEntity entity) {
		return null;  //$NON-NLS-1$
	}

	public boolean modelAcceptsChilds() { return false; }

	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Every call throws: i is fixed at -1 and the switch has only a default branch. A null name
	 * fails earlier at s.hashCode(). The six methods below have the same shape.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		String s = name;
		int i = -1;
		s.hashCode();
		switch(i) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		String s = name;
		int i = -1;
		s.hashCode();
		switch(i) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		String s = name;
		int i = -1;
		s.hashCode();
		switch(i) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		String s = name;
		int i = -1;
		s.hashCode();
		switch(i) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		String s = name;
		int i = -1;
		s.hashCode();
		switch(i) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		String s = name;
		int i = -1;
		s.hashCode();
		switch(i) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public java.lang.Class<?> modelGetChildType(String name) {
		String s = name;
		int i = -1;
		s.hashCode();
		switch(i) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	/**
	 * Built on the first call and then shared by all instances as an unmodifiable list.
	 */
	public java.util.List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			java.util.List<String> list = java.util.Arrays.asList(
				new String[] {
					"type",
				});
			s_modelReferenceNames = java.util.Collections.unmodifiableList(list);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Only type counts as a reference; the composition parent comes from modelGetParent instead.
	 * getType may drop a stale link before it is read.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if ( (this).getType() != null )
			results.add((IClassEntity) (this).getType());
		return results;
	}

	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A switch on a null String throws NullPointerException before any case is tried.
		switch(name) {
			case "type":
				if ( (this).getType() != null )
					results.add((IClassEntity) (this).getType());
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			case "type":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
			case "type":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			case "type":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Every name throws. Type is single-valued, so it cannot be sorted.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
			case "type":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Checks the type before delegating, so a wrong ref raises CODE_INVALID_TYPE instead of a
	 * ClassCastException. setType then applies its database check.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			case "type":
				if (!(ref instanceof IComponentType))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + 
						IComponentType.class.getSimpleName()) ;
				(this).setType((IComponentType) ref);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Removal ignores which type ref is: any IComponentType clears the single link.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			case "type":
				if (!(ref instanceof IComponentType))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + 
						IComponentType.class.getSimpleName()) ;
				(this).setType(null);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "type":  return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public java.lang.Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "type": return IComponentType.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built once and shared. The order matches the columns read by dbLoad and written by dbSave.
	 */
	public java.util.List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			java.util.List<String> list = java.util.Arrays.asList(
				new String[] {
					"category",
					"shortName",
					"uuid",
				});
			s_modelAttributeNames = java.util.Collections.unmodifiableList(list);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns at most one value per name. An invalid attribute gives an empty list.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
			case "category":
				if ( (this).isCategoryValid() )
					results.add((this).getCategory());
				break;
			case "shortName":
				if ( (this).isShortNameValid() )
					results.add((this).getShortName());
				break;
			case "uuid":
				if ( (this).isUuidValid() )
					results.add((this).getUuid());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values come in the fixed order category, shortName, uuid, with invalid ones skipped. The
	 * list holds zero to three entries, and positions are not tied to names.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if ( (this).isCategoryValid() )
			results.add((this).getCategory());
		if ( (this).isShortNameValid() )
			results.add((this).getShortName());
		if ( (this).isUuidValid() )
			results.add((this).getUuid());
		return results;
	}

	/**
	 * value must be a String or null; any other type fails at the cast with ClassCastException.
	 * shortName goes through the overriding setter below, which may rename inside the parent.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
			case "category":
				(this).setCategory((java.lang.String) value);
				break;
			case "shortName":
				(this).setShortName((java.lang.String) value);
				break;
			case "uuid":
				(this).setUuid((java.lang.String) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * value is ignored. Removing marks the attribute invalid, which a later insert or update
	 * writes as SQL NULL.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
			case "category":
				(this).setCategoryInvalid();
				break;
			case "shortName":
				(this).setShortNameInvalid();
				break;
			case "uuid":
				(this).setUuidInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "category":  return true;
		case "shortName":  return true;
		case "uuid":  return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public java.lang.Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "category": return java.lang.String.class;
		case "shortName": return java.lang.String.class;
		case "uuid": return java.lang.String.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs the inherited checks and the component prototype checks.
		// Other verifiers only add a status, and only when status is not null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyComponentPrototype(this, status);
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ComponentPrototype"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ComponentPrototype"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name
		// ComponentPrototype.
		return AttributeDefinitionRegistry
				.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "ComponentPrototype");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry
				.getAttributeDefinition(this.dbGetFactory().getModelType(), "ComponentPrototype", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Equal names, including both null, return before any parent work.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;
		// During dbLoad the parent is not consulted, so loading attributes neither loads the
		// composition nor renames inside the parent.
		if (!m_dbLoop) {
			final IEntity parent = this.getCompositionType();
			if (parent != null) {
				if (!(parent instanceof CompositionType))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " +
													CompositionType.class.getSimpleName());
				// The parent's rename and this field change both happen under the parent's lock,
				// so code that locks the same parent sees both or neither.
				synchronized (parent) {
					((CompositionType) parent).renameComponent(this, shortName);
					super.setShortName(shortName);
				} // synchronized (parent)
				return;
			} // if ( parent != null )
		}
		// Without a parent, or while loading, only the inherited setter runs.
		super.setShortName(shortName);
	}

}
