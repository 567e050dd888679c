/*
 * Represents a persistent set of post-build variant criterion values: a model entity with three
 * string attributes (category, uuid, shortName), an unordered group of child criterion values and
 * an optional ARPackage parent, mirrored to rows of CMN2_PostBuildVariantCriterionValueSet. The
 * static dbClassLoad methods run a query and, for each row, reuse the instance already in the
 * PersistentEntityCache or build one that reads its attributes. Child and parent links are filled
 * lazily, for every cached set at once, by dbLoadPostBuildVariantCriterionValue and
 * dbLoadARPackage, which record this in the cache (slot 0 for children, slot 1 for the parent).
 * dbSave inserts or updates the row inside a transaction and then writes each child's link column,
 * while dbDelete detaches children and parent before removing the row. Database work locks the
 * shared DatabaseAccessor, and the m_dbLoop flag stops saves and parent renames while loaded
 * values are being applied.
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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValueSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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
 * Each instance is tied to the database through the inherited m_dbId and m_tresosDB. Every load
 * path looks in the PersistentEntityCache first, so a row that is already loaded maps back to its
 * existing instance.
 */
public class PostBuildVariantCriterionValueSet extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IPostBuildVariantCriterionValueSet, IConstants, IModelElementNames
{

	/**
	 * Protected constructor. There will be no ID and no TresosDb set.
	 */
	protected PostBuildVariantCriterionValueSet()
	{
		// Used by newInstance. The object has no shortName, no TresosDB and no ID, but it gets a
		// UUID so a later insert has a value for the uuid column.
		super();
		setUuid(UUID.randomUUID().toString());
	}
	
	
	/**
	 * Constructor.
	 * 
	 * For a consistent model, you need to call {@link #dbSave(TresosDB)} on the entity (not on the factory) to add it to a TresosDB.
	 * 
	 * @param shortName
	 *        the shortName
	 */
	public PostBuildVariantCriterionValueSet(String shortName)
	{
		super();
		// The name is checked before it is stored. This constructor attaches the object to no
		// TresosDB, so it stays transient until it is saved.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		// A fresh random UUID is generated for each new object. When an entity is built from the
		// database, dbLoad overwrites uuid with the stored value.
		setUuid(UUID.randomUUID().toString());
	}
	

	@Override
	public Class<? extends IEntity> getClassType()
	{
		// getClassType reports the public interface. dbGetType reports the implementation class,
		// and that class is the key used for cache lookups and for the isLoaded/setLoaded flags
		// further down.
		return IPostBuildVariantCriterionValueSet.class;
	}

	
	@Override
	public Class<?> dbGetType()
	{
		return PostBuildVariantCriterionValueSet.class;
	}


	/**
	 * Constructor to set TresosDB and ID. The entity is loaded from the database.
	 *
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated
	public PostBuildVariantCriterionValueSet(TresosDB tresosDB, long id)
	{
		super();
		// The fields are assigned before dbLoad runs, because dbLoad throws if either the ID or
		// the TresosDB is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		// dbLoad issues its own single-row query. If the row is missing it returns false, which is
		// ignored here, so the object still exists with this ID and its attributes unset.
		dbLoad();
	}

	/**
	 * Constructor to set TresosDB, ID and ResultSet. The entity is loaded with this data.
	 *
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated
	public PostBuildVariantCriterionValueSet(TresosDB tresosDB, long id, ResultSet result, List<String> aSingleAttributes)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads the caller's current row without moving the cursor. aSingleAttributes gives the
		// order of the attribute columns that follow the ID column.
		dbLoad(result, aSingleAttributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// The identity check ends the recursion when the same TresosDB is handed around a second
		// time.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		// The new TresosDB is passed on only to children that are already loaded; this method does
		// not trigger a child load.
		if (m_postBuildVariantCriterionValues != null)
			for (IPostBuildVariantCriterionValue o : m_postBuildVariantCriterionValues)
				((AbstractARObject)o).dbSetTresosDB(tresosDB);
	}

	
	/**
	 * Load elements from TresosDB and return elements.
	 *
	 * @param recurse if true, recursively load elements.
	 *
	 * @return LinkedHashSet of all elements.
	 *
	 * @throws TresosDBException If a database error occurs.
	 */
	public static LinkedHashSet<IPostBuildVariantCriterionValueSet> dbClassLoadPostBuildVariantCriterionValueSet(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached in the accessor under a name and built on first use. This
		// one selects only the ID column of every row, so each newly created instance then runs
		// its own dbLoad query for its attributes.
		PreparedStatement statement = accessor.getPreparedStatement("PostBuildVariantCriterionValueSet_selectIds");
		if (statement == null)
			statement = accessor.createPreparedStatement("PostBuildVariantCriterionValueSet_selectIds", accessor.createSelectIds("CMN2_PostBuildVariantCriterionValueSet", "ID", null, null));
		// Passing null attributes selects the constructor that loads by ID alone.
		return dbClassLoadPostBuildVariantCriterionValueSet(tresosDB, statement, null, recurse);
	}

	/**
	 * Load entity from TresosDb.
	 *
	 * @return loaded entity or NULL.
	 *
	 * @throws TresosDBException If a database error occurs.
	 */
	public static IPostBuildVariantCriterionValueSet dbClassLoadPostBuildVariantCriterionValueSet(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement statement = accessor.createPreparedStatement("PostBuildVariantCriterionValueSet_selectClassById", accessor.createSelectRowById("CMN2_PostBuildVariantCriterionValueSet", "ID", null, null));
		try
		{
			// The ID is bound to the statement's only parameter. A bind failure is queued as an
			// error, and null is returned without querying.
			statement.setLong(1, id);
		}
		catch (SQLException ex)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return null;
		}
		LinkedHashSet<IPostBuildVariantCriterionValueSet> result = dbClassLoadPostBuildVariantCriterionValueSet(tresosDB, statement, null, recurse);
		// Returns the first entity found, or null when no row matched or the query failed.
		// Failures are queued on the TresosDB rather than thrown.
		return result != null && result.size() > 0 ? result.iterator().next() : null;
	}

	/**
	 * Load elements from TresosDB and return elements.
	 *
	 * @param statement the query statement.
	 * @param attributes the attributes contained in the query result or NULL
	 * @param recurse if true, recursively load elements.
	 *
	 * @return all found elements.
	 */
	public static LinkedHashSet<IPostBuildVariantCriterionValueSet> dbClassLoadPostBuildVariantCriterionValueSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadPostBuildVariantCriterionValueSet(tresosDB, statement, attributes, recurse, null);
	}
	
	
	/**
	 * When neededIds is not null, the last column of the result is read as a related ID and paired
	 * with each entity created. Callers must therefore put that ID last in the select list.
	 */
	public static LinkedHashSet<IPostBuildVariantCriterionValueSet> dbClassLoadPostBuildVariantCriterionValueSet(TresosDB tresosDB, PreparedStatement statement, List<String> aSingleAttributes, boolean recurse, List<Pair<Long, IPostBuildVariantCriterionValueSet>> neededIds)
	{
		LinkedHashSet<IPostBuildVariantCriterionValueSet> result = new LinkedHashSet<IPostBuildVariantCriterionValueSet>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			long id;
	
			// The accessor lock is held across execute and iterate so that no other thread reuses
			// the shared prepared statement or its result set while this loop reads it.
			synchronized (accessor)
			{
				ResultSet rs = null;
				try
				{
					rs = accessor.executeQuery(statement);
				}
				catch (TresosDBException ex)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					// Query failures are reported through the TresosDB error queue, and the caller
					// gets an empty set instead of an exception.
					return result;
				}
				if (rs == null) return result;
				// Uses the column count as the position of the trailing related-ID column. For
				// example, with ID, value and link selected, the count is 3 and the link is column
				// 3. The value -1 marks that no IDs are wanted.
				int idColumn = neededIds != null ? rs.getMetaData().getColumnCount() : -1;
	
				while (rs.next())
				{
					IPostBuildVariantCriterionValueSet o = dbClassLoadCreateClassPostBuildVariantCriterionValueSet(tresosDB, rs, aSingleAttributes);
					// A null entity means reading the ID failed and the error is already queued.
					// That row is skipped and the loop goes on to the next.
					if (o == null) continue;
					result.add(o);
	
					if (neededIds != null)
					{
						id = rs.getLong(idColumn);
						neededIds.add(new Pair<Long, IPostBuildVariantCriterionValueSet>(new Long(id), o));
					}
				}
				rs.close();
			}
	
			// Referenced children and parent are loaded only after the lock block ends, one entity
			// at a time, through dbLoadReferenced.
			if (recurse)
				for (IPostBuildVariantCriterionValueSet o : result)
				{
					IPersistentEntity pe = (IPersistentEntity)o;
					pe.dbLoadReferenced();
				}
		}
		catch (SQLException ex)
		{
			// Only SQLException is caught here. TresosDBException is unchecked (it is thrown from
			// methods that declare nothing), so one raised by dbLoadReferenced or entity creation
			// propagates to the caller.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
		}
	
		return result;
	}

	/**
	 * Load elements from TresosDB and return elements.
	 *
	 * @param statement the query statement.
	 * @param attributes the attributes contained in the query result or NULL
	 * @param recurse if true, recursively load elements.
	 *
	 * @return found elements as LinkedHashMap keyed by shortName.
	 */
	public static LinkedHashMap<String, IPostBuildVariantCriterionValueSet> dbClassLoadIdentifiablePostBuildVariantCriterionValueSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiablePostBuildVariantCriterionValueSet(tresosDB, statement, attributes, recurse, null);
	}
	
	
	/**
	 * Same flow as the set-returning loader, but results are keyed by shortName. Rows with equal
	 * names keep one map entry holding the later object, in the earlier position: rows A1, B, A2
	 * give {A→A2, B}. neededIds still receives all three pairs.
	 */
	public static LinkedHashMap<String, IPostBuildVariantCriterionValueSet> dbClassLoadIdentifiablePostBuildVariantCriterionValueSet(TresosDB tresosDB, PreparedStatement statement, List<String> aSingleAttributes, boolean recurse, List<Pair<Long, IPostBuildVariantCriterionValueSet>> neededIds)
	{
		LinkedHashMap<String, IPostBuildVariantCriterionValueSet> result = new LinkedHashMap<String, IPostBuildVariantCriterionValueSet>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			long id;
	
			synchronized (accessor)
			{
				ResultSet rs = null;
				try
				{
					rs = accessor.executeQuery(statement);
				}
				catch (TresosDBException ex)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return result;
				}
				if (rs == null) return result;
				int idColumn = neededIds != null ? rs.getMetaData().getColumnCount() : -1;
	
				while (rs.next())
				{
					IPostBuildVariantCriterionValueSet o = dbClassLoadCreateClassPostBuildVariantCriterionValueSet(tresosDB, rs, aSingleAttributes);
					if (o == null) continue;
					// A null shortName becomes a null key, which LinkedHashMap accepts.
					result.put(o.getShortName(), o);
	
					if (neededIds != null)
					{
						id = rs.getLong(idColumn);
						neededIds.add(new Pair<Long, IPostBuildVariantCriterionValueSet>(new Long(id), o));
					}
				}
				rs.close();
			}
	
			if (recurse)
				for (IPostBuildVariantCriterionValueSet o : result.values())
				{
					IPersistentEntity pe = (IPersistentEntity)o;
					pe.dbLoadReferenced();
				}
		}
		catch (SQLException ex)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
		}
	
		return result;
	}

	/**
	 * The ID must be in column 1 of the current row. attributes decides whether the entity reads
	 * its values from this row or runs a separate query.
	 */
	private static IPostBuildVariantCriterionValueSet dbClassLoadCreateClassPostBuildVariantCriterionValueSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try 
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// A cache hit returns the instance that already exists, without reloading it, so
			// in-memory changes survive repeated queries.
			IPostBuildVariantCriterionValueSet o = (IPostBuildVariantCriterionValueSet)accessor.getPersistentEntityCache().getEntity(PostBuildVariantCriterionValueSet.class, id);
			if (o == null)
			{
				if (attributes == null)
					o = new PostBuildVariantCriterionValueSet(tresosDB, id);
				else
					o = new PostBuildVariantCriterionValueSet(tresosDB, id, result, attributes);
				// The entity is cached after construction, so a later lookup of the same ID
				// returns this object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} 
		catch (SQLException ex)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return null;
		}
	}

	/**
	 * @see IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls forces dbLoad to run its own single-row query.
		return dbLoad(null, null);
	}
	
	
	public boolean dbLoad(ResultSet rs, List<String> aSingleAttributes) throws TresosDBException
	{
		// Both preconditions throw rather than queue an error, unlike the SQL failures below.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		int idx;
	
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// A query is run here if either argument is missing. ownQuery records that this method
			// owns the result set and must close it.
			if (rs == null || aSingleAttributes == null)
			{
				ownQuery = true;
	
				PreparedStatement statement = accessor.getPreparedStatement("PostBuildVariantCriterionValueSet_selectClassSingleAttributes");
				// The order of this array fixes the column order of the select and therefore the
				// positions computed below.
				String[] attributes = {"category", "uuid", "shortName"};
				try
				{
					if (statement == null)
						statement = accessor.createPreparedStatement("PostBuildVariantCriterionValueSet_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_PostBuildVariantCriterionValueSet", "ID", null, attributes));
					aSingleAttributes = Arrays.asList(attributes);
					statement.setLong(1, m_dbId);
					rs = accessor.executeQuery(statement);
					if (rs == null) return false;
					// A missing row returns false and leaves the attributes unchanged.
					if (!rs.next()) return false;
				}
				catch (SQLException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return false;
				}
				catch (TresosDBException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return false;
				}
			}
	
			try
			{
				// While this flag is set, dbSave returns immediately and setShortName skips the
				// rename through the parent. Storing loaded values therefore does not start a save
				// or a rename.
				m_dbLoop = true;
				// Column 1 holds the ID, so attribute i of the list sits in column i + 2. With
				// [category, uuid, shortName], category is column 2, uuid column 3 and shortName
				// column 4. The list must contain each name, because a missing one gives -1 + 2 =
				// 1, the ID column.
				idx = aSingleAttributes.indexOf("category") + 2;
				// When the column's reported SQL type is NULL, the attribute is marked invalid
				// instead of being set from the row.
				if (rs.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(rs.getString(idx));
				else
					setCategoryInvalid();
				idx = aSingleAttributes.indexOf("uuid") + 2;
				if (rs.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(rs.getString(idx));
				else
					setUuidInvalid();
				idx = aSingleAttributes.indexOf("shortName") + 2;
				if (rs.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(rs.getString(idx));
				else
					setShortNameInvalid();
	
				// Only a result set opened here is closed; a caller's result set stays open so its
				// loop can go on.
				if (ownQuery) rs.close();
			}
			catch (SQLException ex)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
				return false;
			}
			finally
			{
				// The flag is cleared in finally so that a failed read does not leave saving
				// turned off.
				m_dbLoop = false;
			}
	
			// Reset custom attribute cache.
			m_customAttributes = null;
			// Returns true only after all three attributes were applied without an SQL error.
			return true;
		}
	}

	/**
	 * @see IPersistentEntity#dbLoadReferenced()
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException{
		// Loads the child values first and then the parent package, both without recursion.
		dbLoadPostBuildVariantCriterionValue(false);
		dbLoadARPackage(false);
	}

	/**
	 * @see IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// A transient object, or one with no TresosDB, is silently left alone. Adding it to a
		// database needs dbSave(TresosDB).
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}
	/**
	 * @see IPersistentEntity#dbSave(TresosDB)
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Write entity to TresosDB, optionally adding it.
	 *
	 * @param tresosDB the TresosDb into which to save or NULL.
	 * @param refs the reference flags.
	 *
	 * @throws TresosDBException if a database error occurs.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// A save reached while dbLoad is applying values does nothing.
		if (m_dbLoop) return;
		
		// A persistent object cannot be moved to a different TresosDB.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs is a bit mask: 1 writes the entity's own row, 2 writes its links, 3 does both. A
		// value with neither bit set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	
		// An entity that is already persistent and gets an explicit TresosDB is not rewritten
		// unless refs is 2. Only dbSave() with no TresosDB reaches the row update below.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		// From here on tresosDB holds the target, and a given TresosDB is stored on the entity.
		if (tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
	
		IEntity parent = (IEntity)modelGetParent();
		// The parent must already belong to the same TresosDB. A transient parent reports no
		// TresosDB and causes this exception, so parents must be saved before their children.
		if (parent != null && parent.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	
		PreparedStatement statement;
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Records whether a caller already opened a transaction. Only a transaction opened here is
		// committed or rolled back by this method.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) accessor.beginTransaction();
	
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Writing links needs an ID, so an unsaved entity cannot be saved with refs 2
				// alone.
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
	
				dbSavePostBuildVariantCriterionValue(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// Insert path: the row is added with the three attributes and the generated ID is
				// read back.
				statement = accessor.getPreparedStatement("PostBuildVariantCriterionValueSet_insertSingleAttributes");
				try
				{
					if (statement == null)
						statement = accessor.createPreparedStatement("PostBuildVariantCriterionValueSet_insertSingleAttributes", accessor.createInsertRow("CMN2_PostBuildVariantCriterionValueSet", null, new String[]{"category", "uuid", "shortName"}));
					// Parameters 1 to 3 follow the column array category, uuid, shortName. An
					// invalid attribute is stored as SQL NULL.
					if (isCategoryValid())
						statement.setString(1, getCategory());
					else
						statement.setNull(1, Types.VARCHAR);
					if (isUuidValid())
						statement.setString(2, getUuid());
					else
						statement.setNull(2, Types.VARCHAR);
					if (isShortNameValid())
						statement.setString(3, getShortName());
					else
						statement.setNull(3, Types.VARCHAR);
					// Exactly one inserted row is expected. Any other count queues an error and
					// returns, and the finally block rolls back a transaction opened here.
					if (accessor.executeUpdate(statement) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The new row's ID comes from the accessor right after the insert, inside the
					// same transaction and accessor.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					return;
				}
	
				// Custom attributes are written only after the ID is known.
				dbSaveCustomAttributes();
	
				// Caching the entity now means later queries that reach this row return this
				// instance.
				accessor.getPersistentEntityCache().addEntity(this);
	
				// With ref 1, every unsaved child is saved and its link column is pointed at this
				// new ID. With refs 3, the following calls also save each child's own links.
				dbSavePostBuildVariantCriterionValue(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSavePostBuildVariantCriterionValue(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Update path: the three attributes are rewritten and the ID is bound as parameter
				// 4 for the WHERE clause.
				statement = accessor.getPreparedStatement("PostBuildVariantCriterionValueSet_updateSingleAttributes");
				try
				{
					if (statement == null)
						statement = accessor.createPreparedStatement("PostBuildVariantCriterionValueSet_updateSingleAttributes", accessor.createUpdateRow("CMN2_PostBuildVariantCriterionValueSet", "ID", null, new String[]{"category", "uuid", "shortName"}));
					if (isCategoryValid())
						statement.setString(1, getCategory());
					else
						statement.setNull(1, Types.VARCHAR);
					if (isUuidValid())
						statement.setString(2, getUuid());
					else
						statement.setNull(2, Types.VARCHAR);
					if (isShortNameValid())
						statement.setString(3, getShortName());
					else
						statement.setNull(3, Types.VARCHAR);
					statement.setLong(4, m_dbId);
					// A count other than one, for example when the row was deleted elsewhere, is
					// queued as an error and stops the save.
					if (accessor.executeUpdate(statement) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_PostBuildVariantCriterionValueSet"));
						return;
					}
				}
				catch (TresosDBException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					return;
				}
			}
	
			// Commits only a transaction opened here; a caller's transaction is left for the
			// caller to finish.
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException ex)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		}
		finally
		{
			if (!hasTransaction)
			{
				// If this call opened a transaction that is still open because of an early return
				// or an SQL error, it is rolled back, so a failed insert leaves no partial row or
				// links.
				if (accessor.hasTransaction()) accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Remove entity from TresosDB.
	 *
	 * @throws TresosDBException if a database error occurs.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// A transient entity has nothing to delete.
		if (!dbIsPersistent()) return;
	
		unsetAllPostBuildVariantCriterionValue();
		// With a parent, setARPackage(null) calls dbUnsetARPackage, which calls dbDelete again.
		// That nested call deletes the row and clears m_tresosDB before this one continues.
		// Without a parent, setARPackage returns at once and this call deletes the row itself.
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before the entity's own row.
		dbDeleteCustomAttributes();
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) accessor.beginTransaction();
	
			try
			{
				PreparedStatement statement = accessor.getPreparedStatement("PostBuildVariantCriterionValueSet_removeSingleAttributes");
				if (statement == null)
					statement = accessor.createPreparedStatement("PostBuildVariantCriterionValueSet_removeSingleAttributes", accessor.deleteRowById("CMN2_PostBuildVariantCriterionValueSet", "ID"));
				statement.setLong(1, m_dbId);
				// The count of deleted rows is not checked, so deleting a row that is already gone
				// raises no error.
				accessor.executeUpdate(statement);
			}
			catch (TresosDBException ex)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}
	
	
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException ex)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		}
		finally
		{
			if (!hasTransaction)
			{
				if (accessor.hasTransaction()) accessor.rollbackTransaction();
			}
		}
	
		// Taken out of the cache so that no query returns this instance again for the old ID.
		accessor.getPersistentEntityCache().removeEntity(this);
	
		m_tresosDB = null;
		// With the ID reset and no TresosDB, a later dbSave(TresosDB) takes the insert path and
		// creates a new row.
		m_dbId = -1;
	}

	/**
	 * Get factory to create entities.
	 *
	 * @return factory.
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance returns the same shared factory.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Children of this set. It stays null until the first load or access, after which
	 * dbLoadPostBuildVariantCriterionValue guarantees a non-null set.
	 */
	private LinkedHashSet<IPostBuildVariantCriterionValue> m_postBuildVariantCriterionValues = null;
	/**
	 * Replaces all children: each current child is removed and then each given child is added. A
	 * null argument only removes.
	 */
	protected void setPostBuildVariantCriterionValues_(Set<IPostBuildVariantCriterionValue> postBuildVariantCriterionValues)
	{
		Set<? extends IPostBuildVariantCriterionValue> entities = getPostBuildVariantCriterionValues();
		if (entities != null)
		{
			// The copy is needed because getPostBuildVariantCriterionValues returns a view of the
			// field that removePostBuildVariantCriterionValue modifies. Iterating the view
			// directly would fail with a ConcurrentModificationException.
			for (IPostBuildVariantCriterionValue entity : new ArrayList<IPostBuildVariantCriterionValue>(entities))
			{
				removePostBuildVariantCriterionValue(entity);
			}
		}
		if (postBuildVariantCriterionValues != null)
		{
			for (IPostBuildVariantCriterionValue entity : postBuildVariantCriterionValues)
			{
				addPostBuildVariantCriterionValue(entity);
			}
		}
	}

	/**
	 * Returns the live set, not a copy. The unchecked cast assumes every member is a
	 * PostBuildVariantCriterionValue.
	 */
	protected LinkedHashSet<PostBuildVariantCriterionValue> getPostBuildVariantCriterionValues_()
	{
		dbLoadPostBuildVariantCriterionValue(false);
		@SuppressWarnings("unchecked")
		LinkedHashSet<PostBuildVariantCriterionValue> postBuildVariantCriterionValues = (LinkedHashSet<PostBuildVariantCriterionValue>)(LinkedHashSet<?>)m_postBuildVariantCriterionValues;
		return postBuildVariantCriterionValues;
	}

	@Override
	public void addPostBuildVariantCriterionValue(IPostBuildVariantCriterionValue postBuildVariantCriterionValue) throws TresosDBException
	{
		Assert.assertNotNull("postBuildVariantCriterionValue", postBuildVariantCriterionValue);
		dbLoadPostBuildVariantCriterionValue(false);
		// Adding a child that is already present does nothing.
		if (m_postBuildVariantCriterionValues.contains(postBuildVariantCriterionValue)) return;
		// After the checks, the only step is the call on the child; this method does not put the
		// child into the field directly.
		checkAddPostBuildVariantCriterionValue(postBuildVariantCriterionValue);
		((PostBuildVariantCriterionValue)postBuildVariantCriterionValue).nonRecursiveSetPostBuildVariantCriterionValueSet(this);
	}

	/**
	 * Adds without checks or a call back to the child, then writes the child's link column if this
	 * set is persistent. The short-name cache is cleared because the set of child names changed.
	 */
	public void nonRecursiveAddPostBuildVariantCriterionValue(IPostBuildVariantCriterionValue postBuildVariantCriterionValue) throws TresosDBException
	{
		dbLoadPostBuildVariantCriterionValue(false);
		m_postBuildVariantCriterionValues.add(postBuildVariantCriterionValue);
		dbSetPostBuildVariantCriterionValue(postBuildVariantCriterionValue);
		clearShortNameCache();
	}

	private void checkAddPostBuildVariantCriterionValue(IPostBuildVariantCriterionValue postBuildVariantCriterionValue) throws TresosDBException
	{
		if (postBuildVariantCriterionValue == null) return;
		IClassEntity parent = ((IClassEntity)postBuildVariantCriterionValue).modelGetParent();
		// A child that is in a database but has no parent is a root entity and cannot be adopted.
		if (postBuildVariantCriterionValue.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && postBuildVariantCriterionValue.dbGetTresosDB() != null && dbGetTresosDB() != postBuildVariantCriterionValue.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		// The shortName check for identifiable children is done by the inherited
		// checkAddNewShortNameChild.
		if (postBuildVariantCriterionValue instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)postBuildVariantCriterionValue);
	}

	@Override
	public void removePostBuildVariantCriterionValue(IPostBuildVariantCriterionValue postBuildVariantCriterionValue) throws TresosDBException
	{
		Assert.assertNotNull("postBuildVariantCriterionValue", postBuildVariantCriterionValue);
		dbLoadPostBuildVariantCriterionValue(false);
		if (m_postBuildVariantCriterionValues.contains(postBuildVariantCriterionValue))
		{
			// The child leaves the set before its setter is called, so if that setter calls back
			// into nonRecursiveRemovePostBuildVariantCriterionValue, the contains check fails and
			// nothing happens twice.
			m_postBuildVariantCriterionValues.remove(postBuildVariantCriterionValue);
			postBuildVariantCriterionValue.setPostBuildVariantCriterionValueSet(null);
			// Nulls the child's link column in the database when the link is recorded as written.
			dbUnsetPostBuildVariantCriterionValue(postBuildVariantCriterionValue);
			clearShortNameCache();
		}
	}

	/**
	 * Same as removePostBuildVariantCriterionValue, but the child's own reference to this set is
	 * left unchanged.
	 */
	public void nonRecursiveRemovePostBuildVariantCriterionValue(IPostBuildVariantCriterionValue postBuildVariantCriterionValue) throws TresosDBException
	{
		Assert.assertNotNull("postBuildVariantCriterionValue", postBuildVariantCriterionValue);
		dbLoadPostBuildVariantCriterionValue(false);
		if (m_postBuildVariantCriterionValues.contains(postBuildVariantCriterionValue))
		{
			m_postBuildVariantCriterionValues.remove(postBuildVariantCriterionValue);
			dbUnsetPostBuildVariantCriterionValue(postBuildVariantCriterionValue);
			clearShortNameCache();
		}
	}

	protected void unsetAllPostBuildVariantCriterionValue() throws TresosDBException
	{
		dbLoadPostBuildVariantCriterionValue(false);
		if (m_postBuildVariantCriterionValues == null) return;
		// Iterates over a copy because the child setters may change the set during the loop. The
		// set is cleared once, after all children are detached.
		for (IPostBuildVariantCriterionValue postBuildVariantCriterionValue : new ArrayList<IPostBuildVariantCriterionValue>(m_postBuildVariantCriterionValues))
		{
			postBuildVariantCriterionValue.setPostBuildVariantCriterionValueSet(null);
			dbUnsetPostBuildVariantCriterionValue(postBuildVariantCriterionValue);
		}
		m_postBuildVariantCriterionValues.clear();
		clearShortNameCache();
	}

	@Override
	public Set<? extends IPostBuildVariantCriterionValue> getPostBuildVariantCriterionValues() throws TresosDBException
	{
		dbLoadPostBuildVariantCriterionValue(false);
		// Collections.unmodifiableSet is a read-only view that follows later changes to the field.
		return Collections.unmodifiableSet(m_postBuildVariantCriterionValues);
	}

	@Override
	public boolean isPostBuildVariantCriterionValueOptional()
	{
		return true;
	}

	private void dbSetPostBuildVariantCriterionValue(IPostBuildVariantCriterionValue postBuildVariantCriterionValue) throws TresosDBException
	{
		dbSetPostBuildVariantCriterionValue(postBuildVariantCriterionValue, DB_SAVE_BOTH);
	}

	/**
	 * Children whose link column is known to point at this set in the database. It prevents
	 * repeated updates and limits unsetting to links that were written.
	 */
	private HashSet<IPostBuildVariantCriterionValue> m_dbIsSetPostBuildVariantCriterionValues = new HashSet<IPostBuildVariantCriterionValue>(4);

	private void dbSetPostBuildVariantCriterionValue(IPostBuildVariantCriterionValue postBuildVariantCriterionValue, int ref) throws TresosDBException
	{
		// For a transient set, nothing is written here; the insert path of dbSave writes the links
		// once the set has an ID.
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// An unsaved child is saved first so it has an ID to update. With ref 2, a persistent
			// child is saved again so its own links are written.
			if (!postBuildVariantCriterionValue.dbIsPersistent())
			{
				((IPersistentEntity)postBuildVariantCriterionValue).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS)
			{
				((IPersistentEntity)postBuildVariantCriterionValue).dbSave(m_tresosDB, ref);
			}
	
			// The link column is updated at most once per child while the child stays in the
			// tracking set.
			if (!m_dbIsSetPostBuildVariantCriterionValues.contains(postBuildVariantCriterionValue))
			{
				long otherId = postBuildVariantCriterionValue.dbGetId();
				PreparedStatement statement = accessor.getPreparedStatement("PostBuildVariantCriterionValueSet_dbSetPostBuildVariantCriterionValue");
				try
				{
					if (statement == null)
						statement = accessor.createPreparedStatement("PostBuildVariantCriterionValueSet_dbSetPostBuildVariantCriterionValue", accessor.createUpdateRow("CMN2_PostBuildVariantCriterionValue", "ID", null, new String[]{"PostBuildVariantCriterionValue_PostBuildVariantCriterionValueSet_ID"}));
					// Parameter 1 is the new link value (this set's ID); parameter 2 selects the
					// child row by its ID.
					statement.setLong(1, m_dbId);
					statement.setLong(2, otherId);
					dbExecuteUpdate(statement);
					// The child is recorded only after a successful update, so a failed write is
					// tried again on the next save.
					m_dbIsSetPostBuildVariantCriterionValues.add(postBuildVariantCriterionValue);
				}
				catch (SQLException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
				catch (TresosDBException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}
	}

	private void dbUnsetPostBuildVariantCriterionValue(IPostBuildVariantCriterionValue postBuildVariantCriterionValue)
	{
		// The database is touched only when both sides are persistent and the link was recorded.
		// The child is dropped from the tracking set in every case.
		if (dbIsPersistent() && postBuildVariantCriterionValue.dbIsPersistent() && m_dbIsSetPostBuildVariantCriterionValues.contains(postBuildVariantCriterionValue))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = postBuildVariantCriterionValue.dbGetId();
				PreparedStatement statement = accessor.getPreparedStatement("PostBuildVariantCriterionValueSet_dbSetPostBuildVariantCriterionValue");
				try
				{
					if (statement == null)
						statement = accessor.createPreparedStatement("PostBuildVariantCriterionValueSet_dbSetPostBuildVariantCriterionValue", accessor.createUpdateRow("CMN2_PostBuildVariantCriterionValue", "ID", null, new String[]{"PostBuildVariantCriterionValue_PostBuildVariantCriterionValueSet_ID"}));
					// The link column is set to SQL NULL, so the child row stays and belongs to no
					// set.
					statement.setNull(1, Types.INTEGER);
					statement.setLong(2, otherId);
					dbExecuteUpdate(statement);
				}
				catch (SQLException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
				catch (TresosDBException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}
		m_dbIsSetPostBuildVariantCriterionValues.remove(postBuildVariantCriterionValue);
	}

	/**
	 * Loads the children of every cached set with a single query, then marks slot 0 as loaded for
	 * this type in the cache so later calls skip the query.
	 */
	protected void dbLoadPostBuildVariantCriterionValue(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Once loaded, a non-recursive call only makes sure the field is not null. A
				// recursive call drops this set's children and reloads them.
				if (cache.isLoaded(dbGetType(), 0))
				{
					if (!recurse)
					{
						if (m_postBuildVariantCriterionValues == null) m_postBuildVariantCriterionValues = new LinkedHashSet<IPostBuildVariantCriterionValue>();
						return;
					}
					m_postBuildVariantCriterionValues = null;
				}
	
				// The child rows are read with their value attribute, so child entities are built
				// from this query without further lookups.
				List<String> attributes = Arrays.asList(new String[]{"value"});
				PreparedStatement statement = accessor.getPreparedStatement("PostBuildVariantCriterionValueSet_dbLoadPostBuildVariantCriterionValue");
				try
				{
					if (statement == null)
					{
						// Selects every child row with its link column. The child loader pairs
						// each child with the value of that trailing column, which is treated
						// below as the ID of the owning set.
						statement = accessor.createPreparedStatement("PostBuildVariantCriterionValueSet_dbLoadPostBuildVariantCriterionValue", accessor.createSelectRow("CMN2_PostBuildVariantCriterionValue", "ID", null, "PostBuildVariantCriterionValue_PostBuildVariantCriterionValueSet_ID", attributes.toArray(new String[attributes.size()])));
					}
					List<Pair<Long, IPostBuildVariantCriterionValue>> neededIds = new ArrayList<Pair<Long, IPostBuildVariantCriterionValue>>();
					PostBuildVariantCriterionValue.dbClassLoadPostBuildVariantCriterionValue(m_tresosDB, statement, attributes, recurse, neededIds);
					boolean loadPostBuildVariantCriterionValueSet = false;
					for (Pair<Long, IPostBuildVariantCriterionValue> pair : neededIds)
					{
						long id = pair.getFirst();
						IPostBuildVariantCriterionValueSet o = (IPostBuildVariantCriterionValueSet)cache.getEntity(dbGetType(), id);
						if (o == null)
						{
							// On a cache miss, all sets are loaded once per call; the flag stops a
							// full reload for each further miss. An ID still missing after that is
							// skipped.
							if (!loadPostBuildVariantCriterionValueSet)
							{
								dbClassLoadPostBuildVariantCriterionValueSet(m_tresosDB, false);
								loadPostBuildVariantCriterionValueSet = true;
								o = (IPostBuildVariantCriterionValueSet)cache.getEntity(dbGetType(), id);
							}
						}
						// instanceof is false for null, so children whose owner was not found are
						// not attached.
						if (o instanceof PostBuildVariantCriterionValueSet)
						{
							if (((PostBuildVariantCriterionValueSet)o).m_postBuildVariantCriterionValues == null)
								((PostBuildVariantCriterionValueSet)o).m_postBuildVariantCriterionValues = new LinkedHashSet<IPostBuildVariantCriterionValue>();
							((PostBuildVariantCriterionValueSet)o).m_postBuildVariantCriterionValues.add(pair.getLast());
							((PostBuildVariantCriterionValueSet)o).m_dbIsSetPostBuildVariantCriterionValues.add(pair.getLast());
						}
					}
	
					// Slot 0 marks the child links of this type as loaded for the whole cache, not
					// only for this set.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				}
				catch (TresosDBException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}
	
		// Runs for transient objects too, so callers can use the field without a null check after
		// any call to this method.
		synchronized (this)
		{
			// Set initial value.
			if (m_postBuildVariantCriterionValues == null)
				m_postBuildVariantCriterionValues = new LinkedHashSet<IPostBuildVariantCriterionValue>();
		}
	}

	protected void dbSavePostBuildVariantCriterionValue(int ref) throws TresosDBException
	{
		if (!dbIsPersistent()) return;
		if (m_postBuildVariantCriterionValues != null)
		{
			// Each child is linked or saved according to ref; see
			// dbSetPostBuildVariantCriterionValue.
			for (IPostBuildVariantCriterionValue o : m_postBuildVariantCriterionValues)
				dbSetPostBuildVariantCriterionValue(o, ref);
		}
		else
		{
			// With no children ever loaded there is nothing to write, and the field is initialised
			// so later calls can use it.
			m_postBuildVariantCriterionValues = new LinkedHashSet<IPostBuildVariantCriterionValue>();
		}
	}

	protected void setARPackage_(IARPackage aRPackage)
	{
		// Goes through the full setter, including its checks and the call back on the package.
		setARPackage(aRPackage);
	}


	/**
	 * The owning package, or null when there is none.
	 */
	private IARPackage m_aRPackage = null;

	protected ARPackage getARPackage_()
	{
		dbLoadARPackage(false);
		// The cast assumes the parent is the ARPackage implementation; any other IARPackage would
		// cause a ClassCastException.
		return (ARPackage)m_aRPackage;
	}

	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) return;
		// Validation happens before any state changes, so a rejected parent leaves the old link
		// intact.
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException{
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) return;
		IARPackage old = m_aRPackage;
		// The set is removed from the old package's collection without a call back here.
		if (old instanceof ARPackage) ((ARPackage)old).nonRecursiveRemovePostBuildVariantCriterionValueSet(this);
	
		if (aRPackage == null)
		{
			// Detaching deletes this entity from the database through dbUnsetARPackage, then
			// clears its TresosDB and that of its loaded children. The code below only assigns
			// null again.
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
	
		// Add the object reference.
		m_aRPackage = aRPackage;
		if (m_aRPackage != null)
		{
			// Moving from package P1 to P2 removes the set from P1, adds it to P2 and then takes
			// P2's TresosDB.
			if (m_aRPackage instanceof ARPackage) ((ARPackage)m_aRPackage).nonRecursiveAddPostBuildVariantCriterionValueSet(this);
			// The set adopts the parent's TresosDB, which may be null for a transient parent, and
			// passes it on to its loaded children.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		if (aRPackage == null) return;
		// A set that is in a database but has no parent is a root and cannot be given a parent.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllARPackage() throws TresosDBException
	{
		// Through setARPackage, this deletes the entity's row when it had a parent.
		setARPackage(null);
	}

	@Override
	public IARPackage getARPackage() throws TresosDBException
	{
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	@Override
	public IARPackage getValidARPackage() throws TresosDBException
	{
		// Throws instead of returning null when the set has no parent.
		if (!isARPackageValid()) throw newInvalidQueryException("ARPackage");
		return getARPackage();
	}

	@Override
	public boolean isARPackageValid() throws TresosDBException
	{
		// The lookup may trigger a lazy load of the parent link.
		return getARPackage() != null;
	}

	@Override
	public boolean isARPackageOptional()
	{
		return true;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	/**
	 * The body is empty, so dbSetARPackage and dbSaveARPackage write nothing to the database; this
	 * class does not store the parent link itself.
	 */
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
	{
	}

	private void dbUnsetARPackage(IARPackage aRPackage)
	{
		// Ignores its argument and deletes this entity, so losing the parent removes the row and,
		// through dbDelete, unlinks the children.
		dbDelete();
	}

	/**
	 * Loads every package that owns a set together with that set's ID, in one join query, and
	 * assigns m_aRPackage on each cached set. Slot 1 of the cache then marks this as done for the
	 * type.
	 */
	protected void dbLoadARPackage(boolean recurse)
	{
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// Recursion forces the join to run again even when slot 1 is already set.
			if (!recurse && cache.isLoaded(dbGetType(), 1)) return;
	
			// These are the package's own attributes, read from the join so that package entities
			// can be built directly.
			List<String> attributes = Arrays.asList(new String[]{"category", "uuid", "shortName"});
			PreparedStatement statement = accessor.getPreparedStatement("PostBuildVariantCriterionValueSet_dbLoadARPackage");
			try
			{
				if (statement == null)
				{
					statement = accessor.createPreparedStatement("PostBuildVariantCriterionValueSet_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "CMN2_PostBuildVariantCriterionValueSet", "ID", "ARPackage_PostBuildVariantCriterionValueSet_ID", attributes.toArray(new String[attributes.size()])));
				}
				List<Pair<Long, IARPackage>> neededIds = new ArrayList<Pair<Long, IARPackage>>();
				ARPackage.dbClassLoadARPackage(m_tresosDB, statement, attributes, recurse, neededIds);
				// This set's parent is cleared first, so if no joined row names it, it ends with
				// no parent.
				m_aRPackage = null;
				boolean loadPostBuildVariantCriterionValueSet = false;
				for (Pair<Long, IARPackage> pair : neededIds)
				{
					long id = pair.getFirst();
					IPostBuildVariantCriterionValueSet o = (IPostBuildVariantCriterionValueSet)cache.getEntity(dbGetType(), id);
					if (o == null)
					{
						// As in the child load, a missed ID triggers at most one full load of all
						// sets per call.
						if (!loadPostBuildVariantCriterionValueSet)
						{
							dbClassLoadPostBuildVariantCriterionValueSet(m_tresosDB, false);
							loadPostBuildVariantCriterionValueSet = true;
							o = (IPostBuildVariantCriterionValueSet)cache.getEntity(dbGetType(), id);
						}
					}
					if (o instanceof PostBuildVariantCriterionValueSet)
					{
						((PostBuildVariantCriterionValueSet)o).m_aRPackage = pair.getLast();
					}
				}
	
				// Marks the parent links of all sets as loaded for the whole cache.
				cache.setLoaded(dbGetType(), 1);
				clearShortNameCache();
			}
			catch (TresosDBException ex)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}
		}
	}

	protected void dbSaveARPackage(int ref) throws TresosDBException
	{
		// Does nothing for a transient set or one without a parent.
		if (!dbIsPersistent() || m_aRPackage == null) return;
		dbSetARPackage(m_aRPackage, ref);
	}


	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists two possible parent types; modelGetParent itself consults only the ARPackage link.
		return Arrays.asList((Class<? extends IEntity>)IARPackage.class, (Class<? extends IEntity>)IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// Returns the package or null, and may trigger a lazy load of the parent link.
		IClassEntity result = (IClassEntity)getARPackage();
		if (result != null) return result;
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		// Returns a blank instance with a random UUID, no name and no TresosDB.
		return new PostBuildVariantCriterionValueSet();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// A child is named only when its parent is this set; any other entity gets null.
		if (entity instanceof IPostBuildVariantCriterionValue && entity.modelGetParent() == this) return "postBuildVariantCriterionValue";
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		// Built on the first call and shared by all instances. The list is unmodifiable.
		if (s_modelChildNames == null)
		{
			List<String> names = Arrays.asList(new String[]{"postBuildVariantCriterionValue"});
			s_modelChildNames = Collections.unmodifiableList(names);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Returns a new list, so callers may modify it without affecting the child set.
		List<IClassEntity> result = new LinkedList<IClassEntity>();
		result.addAll(getPostBuildVariantCriterionValues_());
		return result;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> result = new LinkedList<IClassEntity>();
		// Switching on a null String throws NullPointerException, and any other name throws
		// TresosDBException.
		switch (name)
		{
		case "postBuildVariantCriterionValue":
			result.addAll(getPostBuildVariantCriterionValues_());
			return result;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "postBuildVariantCriterionValue":
			// The type check runs first; addPostBuildVariantCriterionValue then applies its null,
			// root, TresosDB and shortName checks.
			if (!(child instanceof IPostBuildVariantCriterionValue)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPostBuildVariantCriterionValue.class.getSimpleName());
			addPostBuildVariantCriterionValue((IPostBuildVariantCriterionValue)child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "postBuildVariantCriterionValue":
			if (!(child instanceof IPostBuildVariantCriterionValue)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPostBuildVariantCriterionValue.class.getSimpleName());
			// An absent child is ignored, as in removePostBuildVariantCriterionValue.
			removePostBuildVariantCriterionValue((IPostBuildVariantCriterionValue)child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		case "postBuildVariantCriterionValue":
			// The child role holds many values.
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		case "postBuildVariantCriterionValue":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		case "postBuildVariantCriterionValue":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		case "postBuildVariantCriterionValue":
			return IPostBuildVariantCriterionValue.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// This entity defines no references, so every name-based reference method below throws for
		// any name and throws NullPointerException for null.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		// Returns a new empty list on each call.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// The order matches the columns used for select, insert and update.
			List<String> names = Arrays.asList(new String[]{"category", "uuid", "shortName"});
			s_modelAttributeNames = Collections.unmodifiableList(names);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Returns an empty list for an invalid attribute, and otherwise a list with its single
		// value.
		List<Object> result = new LinkedList<Object>();
		switch (name)
		{
		case "category":
			if (isCategoryValid())
				result.add(getCategory());
			break;
		case "uuid":
			if (isUuidValid())
				result.add(getUuid());
			break;
		case "shortName":
			if (isShortNameValid())
				result.add(getShortName());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return result;
	}

	public List<Object> modelGetAttributes()
	{
		// Invalid attributes are left out, so positions shift: with category invalid, the result
		// is [uuid, shortName].
		List<Object> result = new LinkedList<Object>();
		if (isCategoryValid())
			result.add(getCategory());
		if (isUuidValid())
			result.add(getUuid());
		if (isShortNameValid())
			result.add(getShortName());
		return result;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "category":
			// A value that is not a String causes a ClassCastException.
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored; the named attribute is marked invalid.
		switch (name)
		{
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
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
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

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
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
	 * {@inheritDoc}
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier checks anything. A null or foreign verifier only adds a status,
		// and only when status is not null.
		if (verifier instanceof AbstractVerifier)
		{
			// Checks run base first, then the set itself, then each child with recursion switched
			// on.
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyPostBuildVariantCriterionValueSet(this, status);
			if (recursive)
			{
				// Getting the children may load them from the database first.
				for (IPostBuildVariantCriterionValue child : getPostBuildVariantCriterionValues_())
				{
					child.verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PostBuildVariantCriterionValueSet"));
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PostBuildVariantCriterionValueSet"));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and this entity's name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PostBuildVariantCriterionValueSet");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PostBuildVariantCriterionValueSet", attributeName);		
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// An unchanged name, including null replaced by null, returns without any work.
		if (m_shortName == shortName || m_shortName != null && m_shortName.equals(shortName))
			return;
	
		// During dbLoad the name is set directly, so loading does not rename through the parent.
		if (!m_dbLoop)
		{
			IEntity parent = getARPackage();
			if (parent != null)
			{
				// Only the ARPackage implementation can keep the parent's name index in step.
				if (!(parent instanceof ARPackage))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
				// Locking the parent makes the package's rename and this object's name change
				// happen together for threads that also lock the parent.
				synchronized (parent)
				{
					((ARPackage)parent).renamePostBuildVariantCriterionValueSet(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		// A set without a parent, or one being loaded, stores the name directly.
		super.setShortName(shortName);
	}
}
