/*
 * Maps a post-build variant criterion between memory and the table CMN2_PostBuildVariantCriterion.
 * The criterion holds three string attributes (category, uuid, shortName), one reference to a
 * compu method and one parent package. The static loaders run a prepared statement and turn each
 * row into one shared instance through the accessor's persistent-entity cache. They can then also
 * load each instance's references. Instance methods insert, update or delete the row inside a
 * transaction, opening one only when none is active. Both association loaders fill the field for
 * every cached criterion in one query and then set a class-wide flag. Every database step locks
 * the shared DatabaseAccessor, and m_dbLoop marks the span in which dbLoad copies column values
 * into the attribute setters.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterion;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
* @model
*/
public class PostBuildVariantCriterion extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IPostBuildVariantCriterion, IConstants, IModelElementNames
	{
	// -------------------------------------------------------------------------

	protected PostBuildVariantCriterion ()
		{
		// Used by newInstance; the criterion starts detached, with no database, no id and no short
		// name.
		super();
		// Each new memory instance gets a fresh random UUID, which dbSave later writes into the
		// uuid column.
		setUuid(java.util.UUID.randomUUID().toString());
		}

	/** @hide */
	public PostBuildVariantCriterion (String shortName)
		{
		// Rejects a null or empty short name before anything is set, so a named criterion always
		// starts with a usable short name.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(java.util.UUID.randomUUID().toString());
		}

	// -------------------------------------------------------------------------

	@Override
	public Class<? extends IEntity> getClassType ()
		{
		// Reports the public interface type, while dbGetType reports the implementation class that
		// keys the entity cache and the loaded flags.
		return IPostBuildVariantCriterion.class;
		}

	// -------------------------------------------------------------------------

	@Override
	public Class<?> dbGetType ()
		{
		// This class, not the interface, is the key under which cache lookups and the association
		// loaded flags are stored, so both must agree on it.
		return PostBuildVariantCriterion.class;
		}

	// -------------------------------------------------------------------------

	/**
	 * Constructs a new PostBuildVariantCriterion element and initializes its
	 * memory members with default values from the SQL database.
	 *
	 * @param tresosDB reference to TresosDB object
	 * @param id the SQL id of the new PostBuildVariantCriterion element
	 *
	 * @deprecated
	 */
	@Deprecated
	public PostBuildVariantCriterion (TresosDB tresosDB, long id)
		{
		// The database and id must be assigned before dbLoad, because dbLoad throws when either is
		// missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
		}

	// -------------------------------------------------------------------------

	/**
	 * Constructs a new PostBuildVariantCriterion element and initializes its
	 * memory members with the given attributes of the given SQL result row.
	 *
	 * @param tresosDB reference to TresosDB object
	 * @param id the SQL id of the new PostBuildVariantCriterion element
	 * @param result the SQL result row pointing to the PostBuildVariantCriterion
	 *		attributes
	 * @param attributes the names of the SQL columns where to find the attributes
	 *		of the PostBuildVariantCriterion
	 *
	 * @deprecated
	 */
	@Deprecated
	public PostBuildVariantCriterion (TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
		{
		// Reads the attributes from the caller's current row instead of issuing a query of its
		// own; the caller keeps ownership of the result set.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
		}

	// -------------------------------------------------------------------------

	/**
	 * Delegates to the superclass only if the TresosDB actually changes.
	 */
	@Override
	public void dbSetTresosDB (TresosDB tresosDB)
		{

		// -----------------------------------------------------------------------

		if (m_tresosDB != tresosDB)
			super.dbSetTresosDB(tresosDB);
		}

	// -------------------------------------------------------------------------

	/**
	 * Returns the list of all persistent instances of this class. It
	 * does not affect instances never persisted into the database.
	 */
	public static LinkedHashSet<IPostBuildVariantCriterion> dbClassLoadPostBuildVariantCriterion (TresosDB tresosDB, boolean recurse)
		throws TresosDBException
		{
		// Every class-level loader goes through the shared DatabaseAccessor, which also owns the
		// named statement pool and the entity cache.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are reused by name, so the SQL is built only on the first call per
		// accessor.
		PreparedStatement selectIds = accessor.getPreparedStatement("PostBuildVariantCriterion_selectIds");

		// No statement is cached yet, so it is created and registered under the same name for
		// later calls.
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("PostBuildVariantCriterion_selectIds", accessor.createSelectIds("CMN2_PostBuildVariantCriterion", "ID", null, null));

		// The attribute list is null, so each new instance reads its own row through dbLoad; no
		// referring ids are collected.
		return dbClassLoadPostBuildVariantCriterion(tresosDB, selectIds, null, recurse);
		}

	// -------------------------------------------------------------------------

	public static IPostBuildVariantCriterion dbClassLoadPostBuildVariantCriterion (TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
		{
		// A statement is created and registered under this name on each call rather than taken
		// from the pool.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The select is by row id, so at most one instance comes back.
		PreparedStatement selectClassById = accessor.createPreparedStatement("PostBuildVariantCriterion_selectClassById", accessor.createSelectRowById("CMN2_PostBuildVariantCriterion", "ID", null, null));

		try
			{
			// Binds the single id parameter; a failure is queued as a select error and the caller
			// gets null instead of an exception.
			selectClassById.setLong(1, id);
			}
		catch (SQLException e)
			{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
			}

		// Delegates to the general loader, which turns each row into a cached instance and loads
		// references when recurse is true.
		LinkedHashSet<IPostBuildVariantCriterion> loadedClasses = dbClassLoadPostBuildVariantCriterion(tresosDB, selectClassById, null, recurse);
		// Null covers both an unknown id and a failed query, since the general loader returns an
		// empty set in either case.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
		}

	// -------------------------------------------------------------------------

	public static LinkedHashSet<IPostBuildVariantCriterion> dbClassLoadPostBuildVariantCriterion (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
		{
		// Same as the five-argument loader with no list of referring ids.
		return dbClassLoadPostBuildVariantCriterion(tresosDB, statement, attributes, recurse, null);
		}

	// -------------------------------------------------------------------------

	public static LinkedHashSet<IPostBuildVariantCriterion> dbClassLoadPostBuildVariantCriterion (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPostBuildVariantCriterion>> referingIds)
		{
		// The insertion-ordered set keeps the row order of the query and holds each cached
		// instance once, even if two rows share an id.
		LinkedHashSet<IPostBuildVariantCriterion> classes = new LinkedHashSet<IPostBuildVariantCriterion>();

		try
			{

			// load all instances from the database and create all memory instances

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Locks the accessor for the whole read so the statement and result set are not used
			// by another thread meanwhile.
			synchronized(accessor)
				{

				// get (first attribute) is always the sql id, so the other starts with 2.

				ResultSet result = null;

				try
					{
					// A failed query is queued, not thrown, and the caller receives the set as it
					// stands, which is empty here.
					result = accessor.executeQuery(statement);
					}
				catch (TresosDBException e)
					{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// The early return happens inside the lock, so no instance and no reference is
					// loaded.
					return classes;
					}

				// A null result set is treated like an empty one.
				if (result == null)
					return classes;

				// When referring ids are requested, the statement carries an extra trailing column
				// with the id of the instance that refers to each row. With ID plus three
				// attributes plus that column, the count is 5 and getLong(5) reads it.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; // id of referang instance is last column.

				while (result.next())
					{

					// use first row value to get the id of the saved class
					// LinkedHashSet accepts only exactly one instance of each row

					IPostBuildVariantCriterion o = dbClassLoadCreateClassPostBuildVariantCriterion(tresosDB, result, attributes);

					// Rows whose instance could not be built (an SQL error while reading the id)
					// are skipped; the error is already queued.
					if (o == null)
						continue;

					// An instance that is already in the cache is reused, so the set holds the
					// same object that other callers see.
					classes.add(o);

					// Pairs each loaded criterion with the id from the trailing column;
					// association loaders of other classes use these pairs to set their fields.
					if (referingIds != null)
						referingIds.add(new Pair<Long, IPostBuildVariantCriterion>(new Long(result.getLong(columns)), o));
					}

				// Closed inside the lock; references are loaded only afterwards, outside the
				// synchronized block.
				result.close();
				}

			// now add referencing attributes if requested

			if (recurse)
				for (IPostBuildVariantCriterion o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
		catch (SQLException e)
			{
			// Any SQL error, from metadata, row stepping or close, is queued; the caller still
			// gets the instances collected so far.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}

		// Never null: on failure the set is empty or partial.
		return classes;
		}

	// -------------------------------------------------------------------------

	public static LinkedHashMap<String, IPostBuildVariantCriterion> dbClassLoadIdentifiablePostBuildVariantCriterion (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
		{
		// Same as the five-argument loader with no list of referring ids.
		return dbClassLoadIdentifiablePostBuildVariantCriterion(tresosDB, statement, attributes, recurse, null);
		}

	// -------------------------------------------------------------------------

	public static LinkedHashMap<String, IPostBuildVariantCriterion> dbClassLoadIdentifiablePostBuildVariantCriterion (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPostBuildVariantCriterion>> referingIds)
		{
		// Keyed by short name in row order; two rows with the same short name keep only the later
		// instance, at the position where the first was inserted.
		LinkedHashMap<String, IPostBuildVariantCriterion> classes = new LinkedHashMap<String, IPostBuildVariantCriterion>();

		try
			{

			// load all instances from the database and create all memory instances

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized(accessor)
				{

				// get (first attribute) is always the sql id, so the other starts with 2.

				ResultSet result = null;

				try
					{
					result = accessor.executeQuery(statement);
					}
				catch (TresosDBException e)
					{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
					}

				if (result == null)
					return classes;

				// When referring ids are requested, the last column holds the referring id,
				// exactly as in the set-based loader.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; // id of referang instance is last column.

				while (result.next())
					{

					// use first row value to get the id of the saved class

					IPostBuildVariantCriterion o = dbClassLoadCreateClassPostBuildVariantCriterion(tresosDB, result, attributes);

					if (o == null)
						continue;

					// The short name is read from the freshly loaded or cached instance; a
					// criterion with no valid short name is stored under whatever getShortName
					// returns.
					classes.put(o.getShortName(), o);

					if (referingIds != null)
						referingIds.add(new Pair<Long, IPostBuildVariantCriterion>(new Long(result.getLong(columns)), o));
					}

				result.close();
				}

			// now add referencing attributes if requested

			if (recurse)
				for (IPostBuildVariantCriterion o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			}
		catch (SQLException e)
			{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}

		return classes;
		}

	// -------------------------------------------------------------------------

	private static IPostBuildVariantCriterion dbClassLoadCreateClassPostBuildVariantCriterion (TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
		{
		// Shared row-to-instance step of both loaders; it reads only the id itself and leaves the
		// attribute reading to the constructors.
		try
			{

			// use first row value to get the id of the saved class

			long id = result.getLong(1);

			// LinkedHashSet accepts only exactly one instance of each row

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The cache lookup by (class, id) ensures each database row maps to one memory
			// instance across all loads.
			IPostBuildVariantCriterion o = (IPostBuildVariantCriterion)accessor.getPersistentEntityCache().getEntity(PostBuildVariantCriterion.class, id);

			// Only unknown ids create a new instance; a cached one is returned without rereading
			// its attributes.
			if (o == null)
				{
				// Without an attribute list the constructor runs its own select for this id; with
				// one it reads the attributes from the current row.
				if (attributes == null)
					o = new PostBuildVariantCriterion(tresosDB, id);
				else
					o = new PostBuildVariantCriterion(tresosDB, id, result, attributes);

				// Registered right away so that later rows with the same id, and later association
				// loads, find this instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}

			return o;
			}
		catch (SQLException e)
			{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
			}
		}

	// -------------------------------------------------------------------------

	@Override
	public boolean dbLoad ()
		throws TresosDBException
		{
		// With both arguments null, dbLoad issues its own single-row select.
		return dbLoad(null, null);
		}

	// -------------------------------------------------------------------------

	/**
	 * If no attributes specified, use database query to get attributes
	 * from database.
	 *
	 * Otherwise use given attributes and result row to get attributes.
	 *
	 * References are not loaded!
	 */
	public boolean dbLoad (ResultSet result, List<String> attributes)
		throws TresosDBException
		{
		// A negative id means the instance has never been persisted.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

		// The database is needed to reach the accessor, so loading a detached instance is refused.
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		// The lock below is the same accessor lock the class loaders hold, so a nested call from
		// them re-enters without blocking.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// Reads and applies the attribute columns while holding the accessor lock.
		synchronized (accessor)
			{

			// read all columns from database

			boolean ownQuery = false;

			// Either argument missing makes the method fall back to its own query, which also
			// replaces the attribute list.
			if (result == null || attributes == null)
				{

				// load attributes from database

				ownQuery = true;

				// The statement selects the ID column followed by the three attribute columns in
				// the order of attrs.
				PreparedStatement stmnt = accessor.getPreparedStatement("PostBuildVariantCriterion_selectClassSingleAttributes");
				// The order here fixes the column positions used below: category is column 2, uuid
				// 3 and shortName 4.
				String[] attrs = new String[] { "category", "uuid", "shortName" };

				try
					{
					// Built only once per accessor, then reused by name.
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("PostBuildVariantCriterion_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_PostBuildVariantCriterion", "ID", null, attrs));

					// From here on the index lookups below run against this fixed list.
					attributes = Arrays.asList(attrs);

					// Binds the id of this instance as the only parameter.
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);

					// No row for this id means nothing is loaded and the caller gets false; the
					// row cursor is now on the single result row.
					if (result == null || ! result.next())
						return false;
					}
				catch (SQLException e)
					{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
					}
				catch (TresosDBException e)
					{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
					}
				}

			try
				{
				// While set, dbSave returns at once and setShortName skips the parent rename, so
				// the setters below only copy the stored values.
				m_dbLoop = true;

				// attributes starts with 2 because the first column is the sql id which is not in the list

				int idx;

				// The first column is the ID, so list position 0 maps to column 2. With the own
				// query, category at index 0 gives column 2.
				idx = attributes.indexOf("category") + 2;

				// A column whose reported type is SQL NULL leaves the attribute marked invalid
				// instead of set from a string.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();

				idx = attributes.indexOf("uuid") + 2;

				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				idx = attributes.indexOf("shortName") + 2;

				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				// Only a result set opened here is closed; a caller's result set stays open for
				// its own row loop.
				if (ownQuery)
					result.close();
				}
			catch (SQLException e)
				{
				// Any read error is queued and reported as false; the attributes already copied
				// keep their new values.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
				}
			finally
				{
				// Cleared in finally so the suppression of saves and renames ends even when a read
				// fails.
				m_dbLoop = false;
				}

			// reset custom attribute cache; this class is reloaded, so map must be null

			m_customAttributes = null;
			}

		// -----------------------------------------------------------------------

		return true;
		}

	// -------------------------------------------------------------------------

	public void dbLoadReferenced ()
		throws TresosDBException
		{
		// Loads both associations non-recursively; each call returns early once its class-wide
		// flag is set.
		dbLoadCompuMethod(false);
		dbLoadARPackage(false);
		}

	// -------------------------------------------------------------------------

	/**
	 * If this method is called the usual first time, the memory instance is
	 * save into the memory TresosDB of the memory instance.
	 */
	@Override
	public void dbSave ()
		throws TresosDBException
		{
		// Only rewrites an already persistent row; a new instance needs dbSave with an explicit
		// database to be inserted.
		if (m_tresosDB == null || m_dbId < 0)
			return;

		// Writes the attribute row and then the references.
		dbSave(null, DB_SAVE_BOTH);
		}

	// -------------------------------------------------------------------------

	/**
	 * If this method is called the usual first time, the memory instance is
	 * save into the given tresosDB.
	 */
	@Override
	public void dbSave (TresosDB tresosDB)
		throws TresosDBException
		{
		// Passes the database on, so a first save both inserts and attaches this instance to it.
		dbSave(tresosDB, DB_SAVE_BOTH);
		}

	// -------------------------------------------------------------------------

	/**
	 * <p>This method should be used to save recursively all elements of
	 * this memory instance into the given TresosDB.</p>
	 *
	 * @throws TresosDBException if one elements ist not added to the same
	 * TresosDB as the parent element.
	 */
	@Override
	public void dbSave (TresosDB tresosDB, int refs)
		throws TresosDBException
		{
		// A save that fires while dbLoad is copying column values is ignored.
		if (m_dbLoop)
			return;

		// A persistent instance cannot move to another database; it would have to be deleted
		// first.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// At least one of the save bits must be present in refs, or the call is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// An already persistent entity that is saved again into a named TresosDB is written only
		// for refs == DB_SAVE_ASSOCIATIONS, the references alone. Any other refs value is a no-op here.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A null argument means the current database; a given one becomes this instance's
		// database, even when the instance was never saved.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// -----------------------------------------------------------------------

		// Check if this instance could be saved in the given TresosDB

		IEntity parentEntity = (IEntity)modelGetParent();

		// The parent must live in the same database, so a package has to be saved before the
		// criteria it holds.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembers whether a caller already opened a transaction, so that this method commits and
		// rolls back only a transaction it opened itself.
		boolean hasTransaction = accessor.hasTransaction();

		try
			{
			// Opens a transaction only when none is active; an outer transaction controls commit
			// and rollback instead.
			if (! hasTransaction)
				accessor.beginTransaction();

			// The associations-only mode writes just the reference columns of a row that already
			// exists.
			if (refs == DB_SAVE_ASSOCIATIONS)
				{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				// Only the compu method writes a column; the package step has an empty body.
				dbSaveCompuMethod(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

				}
			else
				{
				// Not persistent yet: insert a new row, then record the generated id.
				if (m_dbId < 0)
					{

					// add memory instance into the given TresosDB
					// and recursively all implicitly instances.

					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PostBuildVariantCriterion_insertSingleAttributes");

					try
						{
						if (insertSingleAttributes == null)
							{
							// The insert names only the three attribute columns; the reference
							// columns are filled by the update statements afterwards.
							insertSingleAttributes = accessor.createPreparedStatement("PostBuildVariantCriterion_insertSingleAttributes", accessor.createInsertRow("CMN2_PostBuildVariantCriterion", null, new String[] { "category", "uuid", "shortName" }));
							}

						// Invalid attributes are written as SQL NULL, which dbLoad reads back as
						// invalid.
						if (isCategoryValid())
							insertSingleAttributes.setString(1, getCategory());
						else
							insertSingleAttributes.setNull(1, Types.VARCHAR);

						if (isUuidValid())
							insertSingleAttributes.setString(2, getUuid());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);

						if (isShortNameValid())
							insertSingleAttributes.setString(3, getShortName());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);

						// Anything but exactly one inserted row is queued as a failure. The early
						// return skips the commit, so the finally block rolls back a transaction
						// opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
							{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
							}

						// Takes the id the database generated for the insert; from here on the
						// instance counts as persistent.
						m_dbId = accessor.queryId();
						}
					catch (TresosDBException e)
						{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
						}

					// Custom attributes are saved only after the row id is known.
					dbSaveCustomAttributes();

					// Adding to the cache makes later loads by id return this same object.
					accessor.getPersistentEntityCache().addEntity(this);

					// With refs == DB_SAVE_BOTH the references are written right after the new row exists,
					// since the foreign key update needs m_dbId.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
						{
						// Writes the reference column for a compu method set while the instance
						// was still detached.
						dbSaveCompuMethod(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						}
					}
				else
					{

					// update database row of persistent memory instance

					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PostBuildVariantCriterion_updateSingleAttributes");

					try
						{
						// The update sets the three attribute columns of the row whose ID is bound
						// last.
						if (updateSingleAttributes == null)
							{
							updateSingleAttributes = accessor.createPreparedStatement("PostBuildVariantCriterion_updateSingleAttributes", accessor.createUpdateRow("CMN2_PostBuildVariantCriterion", "ID", null, new String[] { "category", "uuid", "shortName" }));
							}

						if (isCategoryValid())
							updateSingleAttributes.setString(1, getCategory());
						else
							updateSingleAttributes.setNull(1, Types.VARCHAR);

						if (isUuidValid())
							updateSingleAttributes.setString(2, getUuid());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);

						if (isShortNameValid())
							updateSingleAttributes.setString(3, getShortName());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);

						// Parameter 4 is the ID in the WHERE clause, after the three attribute
						// values.
						updateSingleAttributes.setLong(4, m_dbId);

						// An update that touches no row, for instance because the row was deleted
						// elsewhere, is queued as a failure and the opened transaction is rolled
						// back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
							{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_PostBuildVariantCriterion"));
							return;
							}
						}
					catch (TresosDBException e)
						{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
						}
					}
				}

			// Commits only a transaction opened here.
			if (! hasTransaction)
				accessor.commitTransaction();
			}
		catch (SQLException e)
			{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		finally
			{
			// The commit ends the transaction, so this rollback runs only when this call opened
			// one and did not reach the commit (an early return or an exception).
			if (! hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
			}

		// -----------------------------------------------------------------------

		return;
		}

	// -------------------------------------------------------------------------

	/**
	 * <p>This method removes this instance from the database.
	 *
	 * <p>After this delete this instance looses the reference to the
	 * used TresosDB!</p>
	 */
	@Override
	public void dbDelete ()
		throws TresosDBException
		{
		// Deleting a detached or never-saved instance does nothing.
		if (! dbIsPersistent())
			return;

		// remove all childs, attributes and references

		unsetAllCompuMethod();
		// Clearing the package link runs dbUnsetARPackage, which itself calls dbDelete; the inner
		// call removes the row and detaches this instance.
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (! dbIsPersistent())
			return;
		// Custom attributes go before the row itself.
		dbDeleteCustomAttributes();

		// remove instance from database

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Same transaction ownership rule as in dbSave: commit or roll back only what this call
		// opened.
		boolean hasTransaction = accessor.hasTransaction();

		try
			{
			// Opens a transaction only when none is active, so an outer transaction still controls
			// the outcome.
			if (! hasTransaction)
				accessor.beginTransaction();

			try
				{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PostBuildVariantCriterion_removeSingleAttributes");

				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("PostBuildVariantCriterion_removeSingleAttributes", accessor.deleteRowById("CMN2_PostBuildVariantCriterion", "ID"));

				removeSingleAttributes.setLong(1, m_dbId);
				// The count of removed rows is not checked; only exceptions are queued.
				accessor.executeUpdate(removeSingleAttributes);
				}
			catch (TresosDBException e)
				{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			if (! hasTransaction)
				accessor.commitTransaction();
			}
		catch (SQLException e)
			{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		finally
			{
			if (! hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
			}

		// Removed from the cache even when the delete failed, so later loads create a fresh
		// instance for that id.
		accessor.getPersistentEntityCache().removeEntity(this);
		// Detaching the database and resetting the id to -1 makes dbIsPersistent false, which
		// stops any repeated delete.
		m_tresosDB = null;
		m_dbId = -1;
		}

	// -------------------------------------------------------------------------

	@Override
	public ITresosDBFactory dbGetFactory ()
		{
		// Always the shared factory instance, whose model type selects the custom attribute
		// definitions.
		return TresosDBFactory.getInstance();
		}

	// -------------------------------------------------------------------------
	// @association compuMethod
	// -------------------------------------------------------------------------

	private ICompuMethod m_compuMethod = null;

	// -------------------------------------------------------------------------

	/** @hide */ protected void setCompuMethod_ (ICompuMethod compuMethod)
		{
		// Same behaviour as setCompuMethod; the underscore variants take and return the concrete
		// types.
		setCompuMethod(compuMethod);
		}

	// -------------------------------------------------------------------------

	/** @hide */ protected CompuMethod getCompuMethod_ ()
		{
		// Loads the association for the whole class first, then drops a reference to a compu
		// method that is no longer persistent.
		dbLoadCompuMethod(false);
		// The cast below assumes the stored reference is the concrete CompuMethod class.
		checkCompuMethod();
		return (CompuMethod)m_compuMethod;
		}

	// -------------------------------------------------------------------------

	/**
	* <p>This association is a NONATPSPLITABLE single valued association.</p>
	*
	* <p>This reference association is defined in AUTOSAR templates.</p>
	*/
	@Override
	public void setCompuMethod (ICompuMethod compuMethod)
		throws TresosDBException
		{

		// if member m_compuMethod not already loaded then do so now
		// this is important also if you want to remove the reference

		dbLoadCompuMethod(false);

		// if we reset the same reference then ignore it

		if (m_compuMethod == compuMethod)
			return;

		// do some check tasks

		checkSetCompuMethod(compuMethod);

		// if a value for replacing is given then do so else simply remove

		if (m_compuMethod != null)
			dbUnsetCompuMethod(m_compuMethod);

		// The old column value was cleared first, which also reset m_dbIsSetCompuMethod; without
		// that reset the write below would be skipped.
		m_compuMethod = compuMethod;

		// Setting null leaves only the cleared column; a non-null value is written when this
		// instance is persistent.
		if (m_compuMethod != null)
			dbSetCompuMethod(m_compuMethod);
		}

	// -------------------------------------------------------------------------

	/**
	 * Checks if the referenced element is member of the same tresosDB as
	 * this instance. If not this method throws an exception.
	 *
	 * @param compuMethod the reference member to set
	 * @throws TresosDBException if the TresosDB differs
	 */
	private void checkSetCompuMethod (ICompuMethod compuMethod)
		throws TresosDBException
		{
		// -----------------------------------------------------------------------

		if (compuMethod == null)
			return;

		// A detached criterion may refer to any compu method; the database check applies only once
		// this instance belongs to one.
		if (dbGetTresosDB() != null)
			{
			// A compu method that is not yet in any database is accepted; one in a different
			// database is rejected.
			if (compuMethod.dbGetTresosDB() != null && dbGetTresosDB() != compuMethod.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}

	// -------------------------------------------------------------------------

	protected void unsetAllCompuMethod ()
		throws TresosDBException
		{
		// Clearing goes through setCompuMethod, so the column is set to NULL as well.
		setCompuMethod(null);
		}

	// -------------------------------------------------------------------------

	@Override
	public ICompuMethod getCompuMethod ()
		throws TresosDBException
		{
		// The first call per class loads the references of all cached criteria with one query.
		dbLoadCompuMethod(false);
		// A compu method deleted since loading is dropped here, so callers never receive a
		// non-persistent reference while this instance is persistent.
		checkCompuMethod();
		return m_compuMethod;
		}

	// -------------------------------------------------------------------------

	@Override
	public ICompuMethod getValidCompuMethod ()
		throws TresosDBException
		{
		// A missing compu method makes this getter throw instead of returning null.
		if (! isCompuMethodValid())
			throw newInvalidQueryException("CompuMethod");

		return getCompuMethod();
		}

	// -------------------------------------------------------------------------

	@Override
	public boolean isCompuMethodValid ()
		throws TresosDBException
		{
		// Load and check run first, so a reference whose target was deleted already counts as
		// invalid.
		dbLoadCompuMethod(false);
		checkCompuMethod();
		return m_compuMethod != null;
		}

	// -------------------------------------------------------------------------

	@Override
	public boolean isCompuMethodOptional ()
		{
		// The compu method is required for this class, unlike the optional package.
		return false;
		}

	// -------------------------------------------------------------------------

	private void checkCompuMethod ()
		throws TresosDBException
		{
		// A detached criterion keeps its reference as it is.
		if (! dbIsPersistent())
			return;

		// Clearing through setCompuMethod also sets the foreign key column to NULL.
		if (m_compuMethod != null && ! m_compuMethod.dbIsPersistent())
			setCompuMethod(null);
		}

	// -------------------------------------------------------------------------

	private void dbSetCompuMethod (ICompuMethod compuMethod)
		throws TresosDBException
		{
		// Writes with both save bits; the ref value is not read by the worker method.
		dbSetCompuMethod(compuMethod, DB_SAVE_BOTH);
		}

	// -------------------------------------------------------------------------
	//
	// This helper variable member 'm_dbIsSetCompuMethod' will be used to
	// determine if the db connection was already created or not. If we
	// don't do this it is possible that for example during the load process
	// an update will be called unnecessary
	//
	// -------------------------------------------------------------------------

	private boolean m_dbIsSetCompuMethod = false;

	// -------------------------------------------------------------------------

	private void dbSetCompuMethod (ICompuMethod compuMethod, int ref)
		throws TresosDBException
		{
		// Nothing is written for a detached instance; dbSave writes the column once the row
		// exists.
		if (! dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized(accessor)
			{
			// The referenced compu method must have been saved first, because its id is written
			// into the column.
			if (! compuMethod.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PostBuildVariantCriterion", "compuMethod", getNearestIdentifiableAsPath(), "ICompuMethod"));

			// The column already holds a value and has not been cleared since, so the update is
			// skipped.
			if (m_dbIsSetCompuMethod)
				return;

			// The other side's row id becomes the value of the foreign key column.
			long otherId = compuMethod.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("PostBuildVariantCriterion_dbSetCompuMethod");

			try
				{
				// One named statement serves both setting and clearing this column.
				if (query == null)
					query = accessor.createPreparedStatement("PostBuildVariantCriterion_dbSetCompuMethod", accessor.createUpdateRow("CMN2_PostBuildVariantCriterion", "ID", null, new String[] { "PostBuildVariantCriterion_CompuMethod_ID" }));

				// Parameter 1 is the new column value, parameter 2 the ID of this row.
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);

				// Failures are queued and the flag stays false, so the next attempt retries the
				// update.
				dbExecuteUpdate(query);
				// Marks the column as written so repeated calls, for example from dbSave, skip the
				// update.
				m_dbIsSetCompuMethod = true;
				}
			catch (SQLException e)
				{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			catch (TresosDBException e)
				{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

	// -------------------------------------------------------------------------

	private void dbUnsetCompuMethod (ICompuMethod compuMethod)
		{
		// For a detached instance, or a column never written, there is nothing to clear in the
		// database.
		if (! dbIsPersistent() || ! m_dbIsSetCompuMethod)
			{
			// Resetting the flag lets the next set write the column.
			m_dbIsSetCompuMethod = false;
			return;
			}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized(accessor)
			{
			PreparedStatement query = accessor.getPreparedStatement("PostBuildVariantCriterion_dbSetCompuMethod");

			try
				{
				if (query == null)
					query = accessor.createPreparedStatement("PostBuildVariantCriterion_dbSetCompuMethod", accessor.createUpdateRow("CMN2_PostBuildVariantCriterion", "ID", null, new String[] { "PostBuildVariantCriterion_CompuMethod_ID" }));

				// Clears the foreign key with SQL NULL, typed as INTEGER.
				query.setNull(1, Types.INTEGER);
				query.setLong(2, m_dbId);

				// Errors are queued; the flag is reset below whether or not the update worked.
				dbExecuteUpdate(query);
				}
			catch (SQLException e)
				{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			catch (TresosDBException e)
				{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		// The next dbSetCompuMethod writes the column again.
		m_dbIsSetCompuMethod = false;
		}

	// -------------------------------------------------------------------------

	protected void dbLoadCompuMethod (boolean recurse)
		{
		// A detached instance has no row, so its reference exists only in memory.
		if (! dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized(accessor)
			{
			// Flag slot 0 belongs to this association; once set for the class, non-recursive calls
			// do not query again.
			if (! recurse && cache.isLoaded(dbGetType(), 0))
				return;

			// The extra column displayFormat is read for the compu method rows on top of the three
			// common attributes.
			List<String> dbLoadAttributesCompuMethod = Arrays.asList( new String[] { "category", "uuid", "shortName", "displayFormat" } );
			PreparedStatement query = accessor.getPreparedStatement("PostBuildVariantCriterion_dbLoadCompuMethod");

			try
				{
				// The join selects the compu method rows referenced by criterion rows through the
				// column PostBuildVariantCriterion_CompuMethod_ID, with the criterion id added for
				// the loop below.
				if (query == null)
					query = accessor.createPreparedStatement("PostBuildVariantCriterion_dbLoadCompuMethod", accessor.createSelectIdsFromJoin("SWC2_CompuMethod", "ID", null, "CMN2_PostBuildVariantCriterion", "ID", "PostBuildVariantCriterion_CompuMethod_ID", dbLoadAttributesCompuMethod.toArray(new String[dbLoadAttributesCompuMethod.size()])));

				List<Pair<Long, ICompuMethod>> referencedIds = new ArrayList<Pair<Long, ICompuMethod>>();
				// Fills referencedIds with pairs of criterion id and compu method, one per join
				// row.
				CompuMethod.dbClassLoadCompuMethod(m_tresosDB, query, dbLoadAttributesCompuMethod, recurse, referencedIds);

				// Cleared first; if no join row names this criterion, it ends up without a compu
				// method.
				m_compuMethod = null;

				// Ensures all criteria are loaded into the cache at most once, even when many ids
				// are missing.
				boolean isDbClassLoadPostBuildVariantCriterion = false;
				for (Pair<Long, ICompuMethod> referencedId : referencedIds)
					{
					long id = referencedId.getFirst();
					IPostBuildVariantCriterion other = (IPostBuildVariantCriterion)cache.getEntity(dbGetType(), id);

					// A criterion id that is not cached triggers one full class load, then the
					// lookup is repeated.
					if (other == null && ! isDbClassLoadPostBuildVariantCriterion)
						{
						dbClassLoadPostBuildVariantCriterion(m_tresosDB, false);
						isDbClassLoadPostBuildVariantCriterion = true;
						other = (IPostBuildVariantCriterion)cache.getEntity(dbGetType(), id);
						}

					// Every criterion in the result gets its field set, not only this one. For
					// pairs (7, A) and (9, B), the criterion with id 9 gets B and the one with id
					// 7 gets A.
					if (other instanceof PostBuildVariantCriterion)
						{
						((PostBuildVariantCriterion)other).m_compuMethod = referencedId.getLast();
						((PostBuildVariantCriterion)other).m_dbIsSetCompuMethod = true;
						}
					}

				// Set only after a complete pass, so a failed query leaves the association to be
				// loaded again next time.
				cache.setLoaded(dbGetType(), 0);
				}
			catch (TresosDBException e)
				{
				// Query errors are queued as select failures and the flag stays unset.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}

	// -------------------------------------------------------------------------

	/** @hide */
	protected void dbSaveCompuMethod (int ref)
		throws TresosDBException
		{
		// Writes the column only for a persistent instance that has a compu method; otherwise the
		// column is left as it is.
		if (dbIsPersistent() && m_compuMethod != null)
			dbSetCompuMethod(m_compuMethod, ref);
		}

	// -------------------------------------------------------------------------
	// @association aRPackage
	// -------------------------------------------------------------------------

	private IARPackage m_aRPackage = null;

	// -------------------------------------------------------------------------

	/** @hide */ protected void setARPackage_ (IARPackage aRPackage)
		{
		// Same behaviour as setARPackage, taking the interface type.
		setARPackage(aRPackage);
		}

	// -------------------------------------------------------------------------

	/** @hide */ protected ARPackage getARPackage_ ()
		{
		// The cast below assumes the stored package is the concrete ARPackage class.
		dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
		}

	// -------------------------------------------------------------------------

	/**
	* <p>This association is a consitent association (from, to).</p>
	*/
	@Override
	public void setARPackage (IARPackage aRPackage)
		throws TresosDBException
		{

		// if member m_aRPackage not already loaded then do so now
		// this is important also if you want to remove the reference

		dbLoadARPackage(false);

		// if we reset the same reference then ignore it

		if (m_aRPackage == aRPackage)
			return;

		// do some check tasks

		checkSetARPackage(aRPackage);

		// add reference itself

		nonRecursiveSetARPackage(aRPackage);
		}

	// -------------------------------------------------------------------------

	/** @hide */
	public void nonRecursiveSetARPackage (IARPackage aRPackage)
		throws TresosDBException
		{
		// The current package must be loaded before comparing, or an already stored link would be
		// missed.
		dbLoadARPackage(false);

		if (m_aRPackage == aRPackage)
			return;

		// Kept so that it can be detached from the old package and passed to dbUnsetARPackage.
		IARPackage old = m_aRPackage;

		// remove the back reference first

		if (old instanceof ARPackage)
			((ARPackage)old).nonRecursiveRemovePostBuildVariantCriterion(this);

		// Removing the package deletes this criterion, since the package is its only parent.
		if (aRPackage == null)
			{

			// e.g. in case of dbGetParent returns null we must call dbSetTresosDB(null)

			m_aRPackage = null;
			// Calls dbDelete. Because the field was cleared just before, the nested
			// unsetAllARPackage sees no change and returns, as long as the class-wide loaded flag
			// stays set.
			dbUnsetARPackage(old);
			// After the delete the instance no longer belongs to any database.
			dbSetTresosDB(null);
			}

		// reference the new instance

		m_aRPackage = aRPackage;

		// do not forget to add back reference
		// also add to the same TresosDB as the parent element

		if (m_aRPackage != null)
			{
			// Adds this criterion to the new package's list without calling back into this setter.
			if (m_aRPackage instanceof ARPackage)
				((ARPackage)m_aRPackage).nonRecursiveAddPostBuildVariantCriterion(this);

			// The criterion follows the package into its database; dbSetTresosDB does nothing when
			// that database is already set.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			// This call has an empty body, so no column is written for the package link here.
			dbSetARPackage(m_aRPackage);
			}
		}

	// -------------------------------------------------------------------------

	/**
	 * Checks if the parent element of this instance is member of the
	 * specified tresosDB. If not this method throws an exception.
	 *
	 * @param aRPackage the parent element to set
	 * @throws TresosDBException if the TresosDB differs
	 */
	private void checkSetARPackage (IARPackage aRPackage)
		throws TresosDBException
		{
		// Clearing the parent needs no check; it is handled as a delete.
		if (aRPackage == null)
			return;

		// Checks apply only to an instance that already belongs to a database.
		if (dbGetTresosDB() != null)
			{
			// A criterion that is in a database but has no parent package cannot be given one.
			if (! modelHasParent())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

			// A package from a different database is rejected; one not yet in any database is
			// accepted.
			if (aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}

	// -------------------------------------------------------------------------

	protected void unsetAllARPackage ()
		throws TresosDBException
		{
		// Removing the parent this way ends in dbDelete through dbUnsetARPackage.
		setARPackage(null);
		}

	// -------------------------------------------------------------------------

	@Override
	public IARPackage getARPackage ()
		throws TresosDBException
		{
		// The first call per class fills the package field of every cached criterion.
		dbLoadARPackage(false);
		return m_aRPackage;
		}

	// -------------------------------------------------------------------------

	@Override
	public IARPackage getValidARPackage ()
		throws TresosDBException
		{
		// No parent package makes this getter throw instead of returning null.
		if (! isARPackageValid())
			throw newInvalidQueryException("ARPackage");

		return getARPackage();
		}

	// -------------------------------------------------------------------------

	@Override
	public boolean isARPackageValid ()
		throws TresosDBException
		{
		// Valid just means a parent package is set after loading.
		return getARPackage() != null;
		}

	// -------------------------------------------------------------------------

	@Override
	public boolean isARPackageOptional ()
		{
		// The package link is optional, whereas the compu method is required.
		return true;
		}

	// -------------------------------------------------------------------------

	private void dbSetARPackage (IARPackage aRPackage)
		throws TresosDBException
		{
		// Passes both save bits on to a method with an empty body.
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
		}

	// -------------------------------------------------------------------------

	/** @hide */
	private void dbSetARPackage (IARPackage aRPackage, int ref)
		throws TresosDBException
		{
		// intentionally empty
		}

	// -------------------------------------------------------------------------

	/** @hide */
	private void dbUnsetARPackage (IARPackage aRPackage)
		{
		// Detaching from the package removes the whole criterion from the database.
		dbDelete();
		}

	// -------------------------------------------------------------------------

	protected void dbLoadARPackage (boolean recurse)
		{
		if (! dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized(accessor)
			{
			// Flag slot 1 belongs to the package association; it is separate from the compu method
			// flag in slot 0.
			if (! recurse && cache.isLoaded(dbGetType(), 1))
				return;

			// Only the three common attributes are read for the package rows.
			List<String> dbLoadAttributesARPackage = Arrays.asList( new String[] { "category", "uuid", "shortName" } );
			PreparedStatement query = accessor.getPreparedStatement("PostBuildVariantCriterion_dbLoadARPackage");

			try
				{
				// The join runs over the column ARPackage_PostBuildVariantCriterion_ID and yields
				// each package together with the criterion id for the loop below.
				if (query == null)
					query = accessor.createPreparedStatement("PostBuildVariantCriterion_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "CMN2_PostBuildVariantCriterion", "ID", "ARPackage_PostBuildVariantCriterion_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));

				List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
				// Collects pairs of criterion id and package, one per join row.
				ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

				// Cleared first; a criterion not named by any join row ends up with no package.
				m_aRPackage = null;

				boolean isDbClassLoadPostBuildVariantCriterion = false;
				for (Pair<Long, IARPackage> referencedId : referencedIds)
					{
					long id = referencedId.getFirst();
					IPostBuildVariantCriterion other = (IPostBuildVariantCriterion)cache.getEntity(dbGetType(), id);

					if (other == null && ! isDbClassLoadPostBuildVariantCriterion)
						{
						dbClassLoadPostBuildVariantCriterion(m_tresosDB, false);
						isDbClassLoadPostBuildVariantCriterion = true;
						other = (IPostBuildVariantCriterion)cache.getEntity(dbGetType(), id);
						}

					// Only the field is set here; no back reference is added to the package.
					if (other instanceof PostBuildVariantCriterion)
						{
						((PostBuildVariantCriterion)other).m_aRPackage = referencedId.getLast();
						}
					}

				// Marks the package association as loaded for the whole class.
				cache.setLoaded(dbGetType(),  1);
				// Parents have just been resolved, so names cached by the superclass are cleared
				// and rebuilt on the next request.
				clearShortNameCache();
				}
			catch (TresosDBException e)
				{
				// Errors are queued and the flag stays unset, so the next access queries again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

	// -------------------------------------------------------------------------

	protected void dbSaveARPackage (int ref)
		throws TresosDBException
		{
		// Only a persistent instance with a package reaches dbSetARPackage, which does nothing.
		if (dbIsPersistent() && m_aRPackage != null)
			dbSetARPackage(m_aRPackage, ref);
		}

	// -------------------------------------------------------------------------

	/**
	 * @hide
	 */
	public static List<Class<? extends IEntity>> getParentTypes ()
		{
		// Lists two possible parent types, while modelGetParent only looks at the package.
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
		}

	// -------------------------------------------------------------------------

	@Override
	public IClassEntity modelGetParent ()
		{
		// The package is the only parent source and is loaded lazily on the first call.
		IClassEntity parent = (IClassEntity)getARPackage();

		if (parent != null)
			return parent;

		// A detached criterion, or one whose package was removed, has no parent.
		return null;
		}

	// -------------------------------------------------------------------------

	@Override
	public boolean modelHasParent ()
		{
		// checkSetARPackage relies on this to refuse a parent for a persistent root.
		return modelGetParent() != null;
		}

	// -------------------------------------------------------------------------

	@Override
	public IClassEntity newInstance ()
		{
		// Returns a detached blank instance with a new UUID.
		return new PostBuildVariantCriterion();
		}

	// -------------------------------------------------------------------------

	/** @hide */
	@Override
	public String modelGetName(IClassEntity entity)
		{
		// Always returns null, for any entity.
		return null;
		}

	// -------------------------------------------------------------------------

	public boolean modelAcceptsChilds ()
		{
		// This class has no children, so every child call below rejects its name.
		return false;
		}

	// -------------------------------------------------------------------------

	@Override
	public List<String> modelGetChildNames ()
		{
		// Always an empty unmodifiable list.
		return Collections.emptyList();
		}

	// -------------------------------------------------------------------------

	@Override
	public List<IClassEntity> modelGetChilds ()
		{
		// A new empty list on each call.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
		}

	// -------------------------------------------------------------------------

	@Override
	public List<IClassEntity> modelGetChilds (String name)
		{

		// A new empty list for any name.
		return new LinkedList<IClassEntity>();
		}

	// -------------------------------------------------------------------------

	@Override
	public void modelAddChild (String name, IClassEntity child)
		{
		// No child names exist, so every name lands in the default branch and throws.
		switch(name)
			{
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

	// -------------------------------------------------------------------------

	@Override
	public void modelRemoveChild (String name, IClassEntity child)
		{
		switch(name)
			{
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

	// -------------------------------------------------------------------------

	@Override
	public boolean modelIsSingleValueChild (String name)
		{
		switch(name)
			{
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

	// -------------------------------------------------------------------------

	@Override
	public boolean modelIsChildAtpSplitable (String name)
		{
		switch(name)
			{
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

	// -------------------------------------------------------------------------

	@Override
	public boolean modelIsChildOrdered (String name)
		{
		switch(name)
			{
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

	// -------------------------------------------------------------------------

	private static List<String> s_modelReferenceNames = null;

	// -------------------------------------------------------------------------

	public Class<?> modelGetChildType (String name)
		{
		// Rejects every name, since the class has no children.
		switch(name)
			{
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

	// -------------------------------------------------------------------------

	@Override
	public List<String> modelGetReferenceNames ()
		{
		// Built once on first use and shared by all instances.
		if (s_modelReferenceNames == null)
			{
			// Lists exactly one reference name; the parent package is not exposed as a reference.
			List<String> modelReferenceNames = Arrays.asList(new String[]{ "compuMethod"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
			}

		return s_modelReferenceNames;
		}

	// -------------------------------------------------------------------------

	public List<IClassEntity> modelGetReferences()
		{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Each call to getCompuMethod may trigger the class-wide load and the persistence check.
		if (getCompuMethod() != null)
 			results.add((IClassEntity)getCompuMethod());

		return results;
		}

	// -------------------------------------------------------------------------

	@Override
	public List<IClassEntity> modelGetReferences (String name)
		{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Accepts only the compu method; any other name throws.
		switch(name)
			{
			case "compuMethod":
				{
				if (getCompuMethod() != null)
		 			results.add((IClassEntity)getCompuMethod());
				break;
				}
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}

		return results;
		}

	// -------------------------------------------------------------------------

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
		{
		// The compu method reference is not split across files.
		switch(name)
			{
			case "compuMethod":
				{
				return false;
				}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}

	// -------------------------------------------------------------------------

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
		{
		// The compu method reference counts as an AUTOSAR reference.
		switch(name)
			{
			case "compuMethod":
				{
				return true;
				}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}

	// -------------------------------------------------------------------------

	@Override
	public boolean modelIsReferenceOrdered (String name)
		{
		switch(name)
			{
			case "compuMethod":
				{
				return false;
				}
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}

	// -------------------------------------------------------------------------

	@Override
	public void modelAddReference (String name, IClassEntity ref)
		{
		// Only the compu method name is accepted.
		switch(name)
			{
			case "compuMethod":
				{
				// A reference of the wrong type is rejected before anything changes.
				if (!(ref instanceof ICompuMethod))
					throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICompuMethod.class.getSimpleName());

				// Being single valued, adding replaces any existing compu method.
				setCompuMethod((ICompuMethod)ref);
				break;
				}
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}

	// -------------------------------------------------------------------------

	@Override
	public void modelRemoveReference (String name, IClassEntity ref)
		{
		switch(name)
			{
			case "compuMethod":
				{
				// The argument is only type checked; any compu method passed clears the one
				// stored.
				if (!(ref instanceof ICompuMethod))
					throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICompuMethod.class.getSimpleName());

				// Clears the reference and its foreign key column.
				setCompuMethod(null);
				break;
				}
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}

	// -------------------------------------------------------------------------

	@Override
	public boolean modelIsSingleValueReference (String name)
		{
		// The compu method reference holds at most one value.
		switch(name)
			{
			case "compuMethod":
				{
				return true;
				}
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}

	// -------------------------------------------------------------------------

	private static List<String> s_modelAttributeNames = null;

	// -------------------------------------------------------------------------

	public Class<?> modelGetReferenceType (String name)
		{
		// Names the interface type a reference must implement.
		switch(name)
			{
			case "compuMethod":
				{
				return ICompuMethod.class;
				}
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}

	// -------------------------------------------------------------------------

	@Override
	public List<String> modelGetAttributeNames ()
		{
		// Built once and shared; the order matches modelGetAttributes.
		if (s_modelAttributeNames == null)
			{
			List<String> modelAttributeNames = Arrays.asList(new String[]{ "category", "uuid", "shortName"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
			}

		return s_modelAttributeNames;
		}

	// -------------------------------------------------------------------------

	@Override
	public List<Object> modelGetAttribute (String name)
		{
		// An invalid attribute yields an empty list instead of null.
		List<Object> results = new LinkedList<Object>();

		switch(name)
			{
			case "category":
				{
				if (isCategoryValid())
					results.add(getCategory());

				break;
				}
			case "uuid":
				{
				if (isUuidValid())
					results.add(getUuid());

				break;
				}
			case "shortName":
				{
				if (isShortNameValid())
					results.add(getShortName());

				break;
				}
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}

		return results;
		}

	// -------------------------------------------------------------------------

	public List<Object> modelGetAttributes ()
		{
		// Only valid attributes are added, so the list holds zero to three strings and positions
		// are not fixed to names.
		List<Object> results = new LinkedList<Object>();

		if (isCategoryValid())
			results.add(getCategory());

		if (isUuidValid())
			results.add(getUuid());

		if (isShortNameValid())
			results.add(getShortName());

		return results;
		}

	// -------------------------------------------------------------------------

	@Override
	public void modelAddAttribute (String name, Object value)
		{
		// Values are cast to String, so any other type fails with a ClassCastException.
		switch(name)
			{
			case "category":
				{
				// Setting the same names the loader reads back through dbLoad.
				setCategory((String)value);
				break;
				}
			case "uuid":
				{
				setUuid((String)value);
				break;
				}
			case "shortName":
				{
				setShortName((String)value);
				break;
				}
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}

	// -------------------------------------------------------------------------

	@Override
	public void modelRemoveAttribute (String name, Object value)
		{
		// The value argument is ignored; the attribute is just marked invalid, which dbSave writes
		// as SQL NULL.
		switch(name)
			{
			case "category":
				{
				setCategoryInvalid();
				break;
				}
			case "uuid":
				{
				setUuidInvalid();
				break;
				}
			case "shortName":
				{
				setShortNameInvalid();
				break;
				}
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}

	// -------------------------------------------------------------------------

	@Override
	public boolean modelIsSingleValueAttribute (String name)
		{
		// All three attributes are single valued; unknown names throw.
		switch(name)
			{
			case "category":
				{
				return true;
				}
			case "uuid":
				{
				return true;
				}
			case "shortName":
				{
				return true;
				}
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}

	// -------------------------------------------------------------------------

	public Class<?> modelGetAttributeType (String name)
		{
		// All three attributes are strings.
		switch(name)
			{
			case "category":
				{
				return String.class;
				}
			case "uuid":
				{
				return String.class;
				}
			case "shortName":
				{
				return String.class;
				}
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}

	// -------------------------------------------------------------------------

	@Override
	public void verify (IVerifier verifier, boolean recursive, APIOperationStatus status)
		{
		// Only verifiers derived from AbstractVerifier can check this class: first the superclass
		// checks, then the ones for this class.
		if (verifier instanceof AbstractVerifier)
			{
			// Runs the checks of the superclass before the class-specific ones.
			super.verify(verifier, recursive, status);

			((AbstractVerifier)verifier).verifyPostBuildVariantCriterion(this, status);
			}
		else
			{
			// A null verifier only records a missing-verifier status, and only if a status object
			// is given.
			if (verifier == null)
				{
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PostBuildVariantCriterion"));
				}
			else
				{
				// A verifier of another kind is reported as incompatible under its class name.
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PostBuildVariantCriterion"));
				}
			}
		}

	// -------------------------------------------------------------------------

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions ()
		{
		// Definitions are looked up by the factory's model type and the fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PostBuildVariantCriterion");
		}

	/**
	 * Looks up a single definition by attribute name in the same registry.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition (String attributeName)
		{
		// The key is the model type, the fixed entity name and the attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PostBuildVariantCriterion", attributeName);
		}

	// -------------------------------------------------------------------------

	@Override
	public void setShortName (String shortName) throws TresosDBException
		{
		// An identical string reference (or both null) is a no-op.
		if (m_shortName == shortName)
			return;

		// Equal contents are skipped too; a change to null passes because equals(null) is false.
		if (m_shortName == null || ! m_shortName.equals(shortName))
			{
			// During dbLoad the stored name is copied without involving the parent package.
			if (! this.m_dbLoop)
				{
				//use ParentShortName synchronization (container lock)
				IEntity parent = (IEntity) getARPackage();
				// With a parent package, the package renames this entry and the name changes
				// together under its lock.
				if (parent != null)
					{
					// Any parent other than ARPackage is rejected before the name changes.
					if (!(parent instanceof ARPackage))
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());

					// Locking the parent keeps the package's rename and this field change together
					// against other renames that lock the same package.
					synchronized (parent)
						{
						((ARPackage)parent).renamePostBuildVariantCriterion(this, shortName);
						// The field changes only after the package accepted the rename.
						super.setShortName(shortName);
						}
					// Returns here so the unguarded set below does not run a second time.
					return;
					}
				}
			// Reached during loading or when no parent package exists: the name changes without
			// involving a package.
			super.setShortName(shortName);
			}
		}
	}
