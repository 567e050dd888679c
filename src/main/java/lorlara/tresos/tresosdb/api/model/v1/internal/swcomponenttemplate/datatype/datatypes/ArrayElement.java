/*
 * Maps an array element entity onto the SWC_ArrayElement table and keeps its in-memory fields, its
 * database row and the shared PersistentEntityCache in step. The static dbClassLoad methods turn
 * rows into objects, reusing cached instances and otherwise building them through dbLoad. The
 * element has three links: a contained SwDataDefProps child, a type reference and the parent
 * ArrayType. Each link is loaded lazily and class-wide, guarded by its own loaded slot in the
 * cache. Setters write through dbSave as soon as the element has a database and an id, and
 * dbDelete unlinks all three associations before removing the row. The model* methods expose the
 * same data by role name for generic tree walkers.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes;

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
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Class definition for SWC_ArrayElement
 */
@SuppressWarnings("unused")
public class ArrayElement extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, 
		IArrayElement, IConstants, IModelElementNames
{
	/**
	 * Validity bits for the scalar attribute held in this class; bit 0x1 marks maxNumberOfElements
	 * as set. For example, setMaxNumberOfElements(4) makes the mask 0x1, and
	 * setMaxNumberOfElementsInvalid clears it back to 0 while leaving the stored number in place.
	 */
	private long m_validMask = 0;

	/**
	 * Last value given to setMaxNumberOfElements or read from the row. It only counts while bit
	 * 0x1 of m_validMask is set, and is written as SQL NULL otherwise.
	 */
	protected long m_maxNumberOfElements;


	/**
	 * Used by newInstance. It leaves shortName unset and gives the element a fresh random UUID, so
	 * it can be told apart before any save.
	 */
	protected ArrayElement()
	{
		// ID is optional and will only be set by tresosdb
		setUuid(UUID.randomUUID().toString());
	}


	public ArrayElement(String shortName)
	{
		// Rejects a null or empty short name before anything is stored.
		Assert.assertNotEmpty("shortName" , shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}


	/**
	 * Reports the public interface type, whereas dbGetType returns the implementation class used
	 * as the key for cache lookups and loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IArrayElement.class;
	}


	@Override
	public Class<?> dbGetType()
	{
		return ArrayElement.class;
	}


	/**
	 * Creates the entity for an existing database row and loads its attributes.
	 *
	 * @param tresosDB The database for the entity.
	 * @param id The database id of the entity.
	 */
	@Deprecated
	public ArrayElement(TresosDB tresosDB, long id)
	{
		// The database and id must be bound before dbLoad, which throws when either is missing and
		// reads the row with this id through the database's accessor.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}


	@Deprecated
	public ArrayElement(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Reads scalar values from the current row of a result set the caller has already
		// positioned, instead of running a separate query; attributes gives the column order.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}


	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// The identity check makes repeated calls with the same database do no work.
		if (m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);

		// The contained SwDataDefProps follows its owner into the same database; the type and
		// arrayType links are not touched here.
		if (m_swDataDefProps != null)
		{
			((AbstractARObject)m_swDataDefProps).dbSetTresosDB(tresosDB);
		}
	}


	/**
	 * Loads every SWC_ArrayElement row. The id-select statement is created once under the name
	 * ArrayElement_selectIds and reused from the accessor on later calls. Because no attribute
	 * list is passed, each uncached row is filled by its own dbLoad query.
	 */
	public static LinkedHashSet<IArrayElement> dbClassLoadArrayElement(TresosDB tresosDB,
			boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("ArrayElement_selectIds");

		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("ArrayElement_selectIds",
					accessor.createSelectIds("SWC_ArrayElement", "ID", null, null));
		}

		// Passing null attributes makes each new element run its own dbLoad query.
		return dbClassLoadArrayElement(tresosDB, selectIds, null, recurse);
	}


	/**
	 * Loads one element by database id. Returns null when the id cannot be bound, when no row
	 * matches, or when the loader yields nothing.
	 */
	public static IArrayElement dbClassLoadArrayElement(TresosDB tresosDB,
			long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Unlike the other loaders, this one calls createPreparedStatement on every call instead
		// of first looking up the named statement.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ArrayElement_selectClassById",
				accessor.createSelectRowById("SWC_ArrayElement", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IArrayElement> loadedClasses = dbClassLoadArrayElement(tresosDB, selectClassById, null, recurse);
		// With several results only the first in row order is returned; an empty or null set gives
		// null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}


	public static LinkedHashSet<IArrayElement> dbClassLoadArrayElement(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// The null cast picks the overload that takes a referring-id list, telling it not to
		// collect pairs.
		return dbClassLoadArrayElement(tresosDB, statement, attributes, recurse, (List<Pair<Long,IArrayElement>>)null);
	}


	/**
	 * Core row-to-object loader shared by the other overloads. Each row is mapped through the
	 * entity cache, so an element already in memory comes back as the same instance and duplicates
	 * collapse in the LinkedHashSet. When referingIds is given, the last column of each row is
	 * read as a referring id and paired with the element; callers use the pair to match each
	 * loaded element to another row. Errors are queued on the database instead of thrown, and
	 * whatever was collected so far is returned.
	 */
	public static LinkedHashSet<IArrayElement> dbClassLoadArrayElement(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long,IArrayElement>> referingIds)
	{
		LinkedHashSet<IArrayElement> classes = new LinkedHashSet<IArrayElement>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Holding the accessor lock for the query and the whole iteration keeps other code
			// that synchronizes on this accessor from running statements in between.
			synchronized(accessor)
			{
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
				{
					return classes;
				}

				// The column count is only needed with referingIds, because the referring id is
				// taken from the last column; -1 marks it as unused. For a result with an ID, five
				// attributes and a referring key, columns is 7 and getLong(7) gives the key.
				int columns = referingIds!=null?result.getMetaData().getColumnCount():-1;

				while (result.next() == true)
				{
					// A row whose id cannot be read yields null and is skipped instead of ending
					// the loop.
					IArrayElement o = dbClassLoadCreateClassArrayElement(tresosDB, result, attributes);
					if (o == null)
						continue;

					// The LinkedHashSet keeps row order, and an instance returned twice from the
					// cache is kept once.
					classes.add(o);
					if (referingIds!=null)
						referingIds.add(new Pair<Long,IArrayElement>(new Long(result.getLong(columns)), o));
				}

				result.close();
			}

			// Referenced entities are loaded only after the result set is closed, so their own
			// queries never interleave with the row iteration above.
			if (recurse)
			{
				for (IArrayElement o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}


	public static LinkedHashMap<String, IArrayElement> dbClassLoadIdentifiableArrayElement(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableArrayElement(tresosDB, statement, attributes, recurse, (List<Pair<Long,IArrayElement>>)null);
	}


	/**
	 * Same as the set-returning loader, but keyed by short name. If two rows share a short name,
	 * the later object replaces the earlier in the map while the key keeps its first position.
	 * With recurse set, only the surviving objects get dbLoadReferenced.
	 */
	public static LinkedHashMap<String, IArrayElement> dbClassLoadIdentifiableArrayElement(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long,IArrayElement>> referingIds)
	{
		LinkedHashMap<String, IArrayElement> classes = new LinkedHashMap<String, IArrayElement>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{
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
				{
					return classes;
				}

				int columns = referingIds!=null?result.getMetaData().getColumnCount():-1;

				while (result.next() == true)
				{
					IArrayElement o = dbClassLoadCreateClassArrayElement(tresosDB, result, attributes);
					if (o == null)
						continue;

					// Duplicate short names overwrite here; the replaced instance stays only in
					// the entity cache.
					classes.put(o.getShortName(), o);
					if (referingIds!=null)
						referingIds.add(new Pair<Long,IArrayElement>(new Long(result.getLong(columns)), o));
				}

				result.close();
			}

			if (recurse)
			{
				for (IArrayElement o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}


	/**
	 * Maps one row to an element, reading the id from column 1. A cached instance wins and is
	 * returned without reloading its attributes. Otherwise a new element is built, loaded either
	 * by its own query (attributes null) or from this row, and registered in the cache so later
	 * rows with the same id reuse it.
	 */
	private static IArrayElement dbClassLoadCreateClassArrayElement(TresosDB tresosDB,
			ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			IArrayElement o = (IArrayElement)accessor.getPersistentEntityCache().
					getEntity(ArrayElement.class, id);

			if (o == null)
			{
				if (attributes == null)
				{
					o = new ArrayElement(tresosDB, id);
				}
				else
				{
					o = new ArrayElement(tresosDB, id, result, attributes);
				}

				// Registration happens after loading, so a failed load still leaves a cached
				// instance with whatever fields were set.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}

			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return null;
	}


	/**
	 * Load all scalar attributes for this object.
	 *
	 * @return success
	 * @throws TresosDBException IF id or TresosDB is not set
	 */
	@Override
    public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}


	/**
	 * Initialize the scalar attributes of this object from the given result set.
	 *
	 * @param result SQL select result containing all needed properties
	 * @param attributes The attributes of the result set.
	 * @throws TresosDBException IF id or TresosDB is not set
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both preconditions are checked before the accessor is touched; the deprecated
		// constructors set m_tresosDB and m_dbId right before calling this.
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB== null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized(accessor)
		{
			boolean ownQuery = false;
			// A caller-supplied row is used only when both result and attributes are given. If
			// either is missing, the method queries its own row and replaces attributes with the
			// fixed column list.
			if (result == null || attributes == null)
			{
				ownQuery = true;

				// Get my attributes directly
				PreparedStatement stmnt = accessor.getPreparedStatement("ArrayElement_selectClassSingleAttributes");
				String attrs[] =
				{
					"category",
					"shortName",
					"uuid",
					"maxNumberOfElements",
				};

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("ArrayElement_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC_ArrayElement", "ID", null, attrs));
					}

					// attributes now matches the select order, so indexOf yields 0 to 3 and the
					// columns read below are 2 to 5.
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);

					// next() positions the cursor on the single row; when no row matches, false is
					// returned with the fields unchanged.
					if (result == null || (result.next() == false))
					{
						return false;
					}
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

			// Read result
			try
			{
				// Loop marking
				m_dbLoop = true;

				// Attribute: category
				int idx = attributes.indexOf("category")+2;
				// The column index is the attribute's list position plus 2, because column 1 holds
				// the ID. For example, with the list category, shortName, uuid,
				// maxNumberOfElements, shortName sits at index 1 and is read from column 3. The
				// choice between setter and invalid marker is made from the column type reported
				// by the metadata.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}

				// Attribute: shortName
				idx = attributes.indexOf("shortName")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}

				// Attribute: uuid
				idx = attributes.indexOf("uuid")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}

				// Attribute: maxNumberOfElements
				idx = attributes.indexOf("maxNumberOfElements")+2;
				// Setters run while m_dbLoop is true, so the dbSave that setMaxNumberOfElements
				// triggers returns at its first check instead of writing the value just read back
				// to the row.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					// Primitive type
					setMaxNumberOfElements(result.getLong(idx));
				}
				else
				{
					setMaxNumberOfElementsInvalid();
				}

				// Only a result set opened by this method is closed; a caller's result set stays
				// open for its own next() loop.
				if (ownQuery)
				{
					result.close();
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				// Loop unmarking
				m_dbLoop = false;
			}

			m_customAttributes = null;

			return true;
		}
	}


	/**
	 * Loads the three links without forcing a reload; each call does nothing once its class-wide
	 * loaded slot is set in the cache.
	 */
	@Override
    public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadSwDataDefProps(false);
		dbLoadType(false);
		dbLoadArrayType(false);
	}


	/**
	 * No-argument save used by the attribute setters. A detached element, with no database or no
	 * id yet, only changes in memory, while an attached one rewrites its whole row through the
	 * full save path.
	 */
	@Override
    public void dbSave() throws TresosDBException
	{
		if ( (m_tresosDB==null) || (m_dbId<0) )
		{
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}


	@Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}


	/**
	 * Save modes are bit flags. DB_SAVE_ASSOCIATIONS only rewrites the links of an existing row;
	 * any other mode inserts the row when m_dbId is negative and updates it otherwise. Work joins
	 * the caller's transaction when one is open. Otherwise this method opens one, commits on
	 * success, and rolls back in finally when it returns early or fails before the commit.
	 */
	@Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Set during dbLoad, so setters called while a row is being read do not save it back.
		if (m_dbLoop == true)
		{
			return;
		}

		// An element already stored in one database cannot be saved into another.
		if ( (tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0) )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Invalid call
		if (( tresosDB != null ) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
		{
			// Saving an already persistent element into a given database with an entity mode does
			// nothing; only association-only saves go on for it.
			return;
		}

		// tresosDB not set while m_tresosDB is already set
		if (tresosDB == null)
		{
			// Falling back to the bound database serves the no-argument dbSave; otherwise the
			// given database becomes this element's database.
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// Check if topology is valid
		IEntity parentEntity = (IEntity)((IClassEntity)this).modelGetParent();
		// The parent comes from modelGetParent, which is the arrayType. It must already belong to
		// the same database, so an element with a parent can only be saved after its ArrayType is
		// attached.
		if ( parentEntity != null  &&  parentEntity.dbGetTresosDB() != tresosDB )
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Records whether a transaction was already open, which decides below who commits and who
		// rolls back.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (hasTransaction == false)
			{
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Association-only saves need an existing row because the links are written
				// against m_dbId.
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
				dbSaveType(DB_SAVE_ASSOCIATIONS);
				dbSaveArrayType(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0)
				{
					// Save me singles
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ArrayElement_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							// Insert parameters 1 to 4 follow the column array order category,
							// shortName, uuid, maxNumberOfElements; an invalid attribute is
							// written as SQL NULL.
							insertSingleAttributes = accessor.createPreparedStatement("ArrayElement_insertSingleAttributes",
									accessor.createInsertRow("SWC_ArrayElement", null,
											new String[] {
											"category",
											"shortName",
											"uuid",
											"maxNumberOfElements",
										}));
						}

						// category (String)
						if(isCategoryValid() == true)
						{
							insertSingleAttributes.setString(1, getCategory() );
						}
						else
						{
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}

						// shortName (String)
						if(isShortNameValid() == true)
						{
							insertSingleAttributes.setString(2, getShortName() );
						}
						else
						{
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}

						// uuid (String)
						if(isUuidValid() == true)
						{
							insertSingleAttributes.setString(3, getUuid() );
						}
						else
						{
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}

						// maxNumberOfElements (long)
						if(isMaxNumberOfElementsValid() == true)
						{
							insertSingleAttributes.setLong(4, getMaxNumberOfElements() );
						}
						else
						{
							insertSingleAttributes.setNull(4, Types.INTEGER);
						}

						// Exactly one inserted row is expected. On any other count the error is
						// queued, and the early return leaves the open transaction to the rollback
						// in finally when this method opened it.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}

						// The new row's id is fetched right after the insert. From here m_dbId is
						// non-negative, which the persistence checks in the association savers
						// below need.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();
					// Caching the instance after the insert lets loaders that meet this id return
					// it instead of building a second object.
					accessor.getPersistentEntityCache().addEntity(this);

					// The contained SwDataDefProps is saved as an entity together with its owner
					// row, before the optional association pass.
					dbSaveSwDataDefProps(DB_SAVE_ENTITY);

					// Save my referenced stuff
					if( (refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
						dbSaveType(DB_SAVE_ASSOCIATIONS);
						dbSaveArrayType(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// Update me singles
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ArrayElement_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							// Update parameters 1 to 4 match the insert order, and parameter 5 is
							// the ID used to pick the row.
							updateSingleAttributes = accessor.createPreparedStatement("ArrayElement_updateSingleAttributes",
									accessor.createUpdateRow("SWC_ArrayElement", "ID", null,
											new String[] {
											"category",
											"shortName",
											"uuid",
											"maxNumberOfElements",
										}));
						}

						// category (String)
						if(isCategoryValid() == true)
						{
							updateSingleAttributes.setString(1, getCategory() );
						}
						else
						{
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}

						// shortName (String)
						if(isShortNameValid() == true)
						{
							updateSingleAttributes.setString(2, getShortName() );
						}
						else
						{
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}

						// uuid (String)
						if(isUuidValid() == true)
						{
							updateSingleAttributes.setString(3, getUuid() );
						}
						else
						{
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}

						// maxNumberOfElements (long)
						if(isMaxNumberOfElementsValid() == true)
						{
							updateSingleAttributes.setLong(4, getMaxNumberOfElements() );
						}
						else
						{
							updateSingleAttributes.setNull(4, Types.INTEGER);
						}

						updateSingleAttributes.setLong(5, m_dbId );

						// A count other than one, such as 0 when the row no longer exists, queues
						// an error and returns before the commit.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ArrayElement"));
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

			if (hasTransaction == false)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// If this method opened the transaction and it is still open here, the commit was not
			// reached, so the partial work is rolled back.
			if ((hasTransaction == false) && (accessor.hasTransaction() == true))
			{
				accessor.rollbackTransaction();
			}
		}
	}


	@Override
    public void dbDelete() throws TresosDBException
	{
		if (dbIsPersistent() == false)
		{
			return;
		}

		// Unlinking comes first, so the child and the type column are cleared while this row still
		// exists.
		unsetAllSwDataDefProps();
		unsetAllType();
		// Unsetting a non-null arrayType runs nonRecursiveSetArrayType(null), which calls dbDelete
		// again. That nested call removes the row and resets the id, so the check below returns
		// here.
		unsetAllArrayType();

		// Unsetting the parent may already have deleted this entity.
		if (dbIsPersistent() == false)
		{
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// Remove contained
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (hasTransaction == false)
			{
				accessor.beginTransaction();
			}

			{
				try
				{
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ArrayElement_removeSingleAttributes");
					if (removeSingleAttributes == null)
					{
						removeSingleAttributes = accessor.createPreparedStatement("ArrayElement_removeSingleAttributes",
								accessor.deleteRowById("SWC_ArrayElement", "ID"));
					}

					removeSingleAttributes.setLong(1, m_dbId);
					// The delete count is not checked, so a row that is already gone is not
					// reported.
					accessor.executeUpdate(removeSingleAttributes);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

			if (hasTransaction == false)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if ((hasTransaction==false) && (accessor.hasTransaction()==true))
			{
				accessor.rollbackTransaction();
			}
		}

		// Dropping the cache entry and resetting m_tresosDB and m_dbId makes later setters change
		// memory only, since dbSave returns when either is unset.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}


	/**
	 * The factory singleton is also used to find the model type for custom attribute lookups.
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}


	/*
	 * Attributes
	 */
	@Override
	public synchronized void setMaxNumberOfElements(long maxNumberOfElements) throws TresosDBException
	{
		// The value is stored and marked valid before dbSave, so the row written by the save
		// already includes it.
		m_maxNumberOfElements = maxNumberOfElements;
		m_validMask |= 0x1;
		dbSave();
	}


	@Override
	public synchronized long getMaxNumberOfElements()
	{
		return m_maxNumberOfElements;
	}


	@Override
	public synchronized boolean isMaxNumberOfElementsValid()
	{
		// Tests bit 0x1 only.
		return ((m_validMask & 0x1) == 0x1) ? true : false;
	}


	@Override
	public synchronized boolean isMaxNumberOfElementsOptional()
	{
		// Always false: the attribute is mandatory for this element.
		return false;
	}


	@Override
	public synchronized void setMaxNumberOfElementsInvalid() throws TresosDBException
	{
		// Only the flag is cleared; the old number stays in the field but is saved as NULL and
		// left out by modelGetAttribute.
		m_validMask &= ~0x1;
		dbSave();
	}


	/*
	 * Aggregations
	 */
	private ISwDataDefProps m_swDataDefProps = null;


	/**
	 * Setter for swDataDefProps.
	 *
	 * @param swDataDefProps The aggregated object
	 */
	protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps)
	{
		// Protected alias of the public setter.
		setSwDataDefProps(swDataDefProps);
	}


	/**
	 * Getter for swDataDefProps.
	 *
	 * @return The aggregated object
	 */
	protected SwDataDefProps getSwDataDefProps_()
	{
		dbLoadSwDataDefProps(false);

		return (SwDataDefProps)m_swDataDefProps;
	}


	/**
	 * Setter for swDataDefProps.
	 *
	 * @param swDataDefProps The aggregated object
	 * @throws TresosDBException IF the aggregated object cannot be set
	 */
	@Override
    public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{
		// Loading first makes sure the comparison below sees the stored child and not an unloaded
		// null.
		dbLoadSwDataDefProps(false);

		if (m_swDataDefProps == swDataDefProps)
		{
			return;
		}

		checkSetSwDataDefProps(swDataDefProps);

		// The link is changed from the child's side: clearing goes to the current child, and
		// setting goes to the new child, passing this element. This method itself never assigns
		// m_swDataDefProps.
		if (swDataDefProps == null)
		{
			((SwDataDefProps)m_swDataDefProps).nonRecursiveSetArrayElement(null);
		}
		else
		{
			((SwDataDefProps)swDataDefProps).nonRecursiveSetArrayElement(this);
		}
	}


	/**
	 * Updates only this side of the containment link. When this element is stored, a new non-null
	 * child is persisted and given this element's id as its owner key right away; clearing writes
	 * nothing here.
	 */
	public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{
		dbLoadSwDataDefProps(false);

		if (m_swDataDefProps == swDataDefProps)
		{
			return;
		}

		m_swDataDefProps = swDataDefProps;

		if (m_swDataDefProps != null)
		{
			dbSetSwDataDefProps(m_swDataDefProps);
		}

		// Cleared because the set of children under this element changed.
		clearShortNameCache();
	}


	/**
	 *
	 * @throws TresosDBException IF cannot set root mandatory aggregated object
	 * @throws TresosDBException IF cannot set aggregated item of another TresosDB
	 */
	private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{
		// Remove association...
		if (swDataDefProps == null)
		{
			return;
		}

		// Check topology not to set a reference to a theoretical root object
		IClassEntity parent = (IClassEntity)((IClassEntity)swDataDefProps).modelGetParent();
		// A child that is stored but has no parent is a root entity and cannot be moved under this
		// element.
		if (swDataDefProps.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// Check TresosDB not to set a reference to another DB
		if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null)
		{
			if( dbGetTresosDB() != swDataDefProps.dbGetTresosDB() )
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}

		// Check names not to set an entity with the same short name
		if (swDataDefProps instanceof IIdentifiableClassEntity)
		{
			// Short name clashes are checked only for identifiable children.
			checkAddNewShortNameChild((IIdentifiableClassEntity)swDataDefProps);
		}
	}


	protected void unsetAllSwDataDefProps() throws TresosDBException
	{
		// Used by dbDelete to detach the contained child before the row is removed.
		setSwDataDefProps((ISwDataDefProps)null);
	}


	/**
	 * Getter for swDataDefProps.
	 *
	 * @return The aggregated object
	 */
	@Override
    public ISwDataDefProps getSwDataDefProps() throws TresosDBException
	{
		dbLoadSwDataDefProps(false);

		return m_swDataDefProps;
	}


	@Override
    public boolean isSwDataDefPropsValid() throws TresosDBException
	{
		dbLoadSwDataDefProps(false);

		return m_swDataDefProps != null;
	}


	@Override
    public boolean isSwDataDefPropsOptional()
	{
		return true;
	}


	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{
		dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
	}


	/**
	 * Writes the containment link into the child's table by setting column
	 * SwDataDefProps_ArrayElement_ID of the CMN_SwDataDefProps row to this element's id. An
	 * unsaved child is first saved with the given mode so it has an id; a stored child is saved
	 * again only in an association-only pass.
	 */
	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException
	{
		if (dbIsPersistent() == false)
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized(accessor)
		{
			if (((IPersistentEntity)swDataDefProps).dbIsPersistent() == false)
			{
				((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
			}
			else
			{
				if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
				}
			}

			// Read after the possible save, so a newly inserted child already has its id.
			long otherId = swDataDefProps.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("ArrayElement_dbSetSwDataDefProps");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("ArrayElement_dbSetSwDataDefProps",
							accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null,
									new String[] {"SwDataDefProps_ArrayElement_ID"}));
				}

				// Parameter 1 is the new owner key (this id), and parameter 2 is the child's ID
				// that picks the row.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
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
	}


	/**
	 * Load aggregated object.
	 *
	 * @param recurse Reload even if already loaded and load referenced entities
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadSwDataDefProps(boolean recurse)
	{
		if (dbIsPersistent() == false)
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized(accessor)
		{
			if (recurse == false)
			{
				// Slot 0 of this class's loaded flags belongs to swDataDefProps. Once it is set,
				// no element of this class queries the link again unless recurse is true.
				if (cache.isLoaded(dbGetType(), 0))
				{
					return;
				}
			}

			List<String> dbLoadAttributesSwDataDefProps =
				Arrays.asList( new String[]
				{
						"swCalibrationAccess",
						"swImplPolicy",
						"swVariableAccessImplPolicy",
				});

			PreparedStatement query = accessor.getPreparedStatement("ArrayElement_dbLoadSwDataDefProps");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("ArrayElement_dbLoadSwDataDefProps",
							accessor.createSelectRow("CMN_SwDataDefProps", "ID", null,
									"SwDataDefProps_ArrayElement_ID", dbLoadAttributesSwDataDefProps.toArray(
											new String[dbLoadAttributesSwDataDefProps.size()])));
				}

				List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
				// One query loads the props rows for all elements; each pair holds an owning
				// element id and the loaded child.
				SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);

				// Only this element's field is reset here, so it ends up null when no row refers
				// to it; other elements are just overwritten by the pairs that name them.
				m_swDataDefProps = null;
				boolean isDbClassLoadArrayElement = false;
				for (Pair<Long, ISwDataDefProps> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					// An owner missing from the cache triggers one full load of all elements, at
					// most once per call, and the lookup is then retried; an owner still not found
					// is skipped.
					IArrayElement other = (IArrayElement)cache.getEntity(dbGetType(), id);
					if (other == null && isDbClassLoadArrayElement == false)
					{
						dbClassLoadArrayElement(m_tresosDB, false);
						isDbClassLoadArrayElement = true;
						other = (IArrayElement)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof ArrayElement)
					{
						((ArrayElement)other).m_swDataDefProps = referencedId.getLast();
					}
				}

			// The slot is set even when no pairs came back, so an empty result is not queried
			// again; after an exception it stays unset.
			cache.setLoaded(dbGetType(), 0);

			clearShortNameCache();

			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}


	/**
	 * Save aggregated object.
	 *
	 * @param ref The save mode passed on to the aggregated object
	 * @throws TresosDBException IF internal SQL error occurs
	 */
	protected void dbSaveSwDataDefProps(int ref) throws TresosDBException
	{
		// Nothing is written for an unsaved owner or a null child.
		if (dbIsPersistent())
		{
			if ( m_swDataDefProps != null )
			{
				dbSetSwDataDefProps(m_swDataDefProps, ref);
			}
		}
	}


	/**
	 * Association type
	 */
	private IDatatype m_type = null;


	/**
	 * Setter for type.
	 *
	 * @param type The directed association type
	 */
	protected void setType_(IDatatype type)
	{
		setType(type);
	}


	/**
	 * The getter may clear a reference to a datatype that is no longer stored, through checkType.
	 */
	protected AbstractDatatype getType_()
	{
		dbLoadType(false);
		checkType();

		return (AbstractDatatype)m_type;
	}


	@Override
	public void setType(IDatatype type) throws TresosDBException
	{
		dbLoadType(false);

		if (m_type == type)
		{
			return;
		}

		checkSetType(type);

		// The old link is cleared before the new one is written. dbUnsetType resets m_dbIsSetType,
		// and without that reset dbSetType would skip its update.
		if (m_type != null)
		{
			dbUnsetType(m_type);
		}

		m_type = type;

		if (m_type != null)
		{
			dbSetType(m_type);
		}
	}


	/**
	 * Only the same-database rule applies; unlike the containment and parent links, a reference
	 * gets no topology check.
	 */
	private void checkSetType(IDatatype type) throws TresosDBException
	{
		// Remove all is always possible
		if (type == null)
		{
			return;
		}

		// Check TresosDB not to set a reference to another DB
		if (dbGetTresosDB() != null && type.dbGetTresosDB() != null)
		{
			if( dbGetTresosDB() != type.dbGetTresosDB() )
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}


	protected void unsetAllType() throws TresosDBException
	{
		setType((IDatatype)null);
	}


	/**
	 * Getter for m_type.
	 *
	 * @return IDatatype
	 */
	@Override
	public IDatatype getType() throws TresosDBException
	{
		dbLoadType(false);
		checkType();

		return m_type;
	}


	@Override
	public boolean isTypeValid() throws TresosDBException
	{
		dbLoadType(false);
		checkType();

		return m_type != null;
	}


	@Override
	public boolean isTypeOptional()
	{
		return false;
	}


	/**
	 * Lazy cleanup: when this element is stored but the referenced datatype is not, for example
	 * after that datatype was deleted, the reference is cleared through setType(null). That call
	 * also nulls the ArrayElement_Type_ID column.
	 */
	private void checkType() throws TresosDBException
	{
		if (dbIsPersistent() == false)
		{
			return;
		}

		if (m_type != null && m_type.dbIsPersistent() == false)
		{
			setType((IDatatype)null);
		}
	}


	private void dbSetType(IDatatype type) throws TresosDBException
	{
		dbSetType(type, DB_SAVE_BOTH);
	}


	/**
	 * True while ArrayElement_Type_ID of this row is known to hold the current type's id.
	 * dbSetType skips its update while it is set, and dbUnsetType clears it.
	 */
	private boolean m_dbIsSetType = false;


	private void dbSetType(IDatatype type, int ref) throws TresosDBException
	{
		if (dbIsPersistent() == false)
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized(accessor)
		{
			// A reference needs a stored target; unlike the containment case, the datatype is not
			// saved on the fly.
			if (type.dbIsPersistent() == false)
			{
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
								"ArrayElement", "type", getNearestIdentifiableAsPath(), "IDatatype"));
			}

			if (m_dbIsSetType == false)
			{
				long otherId = type.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("ArrayElement_dbSetType");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ArrayElement_dbSetType",
								accessor.createUpdateRow("SWC_ArrayElement", "ID", null,
										new String[] {"ArrayElement_Type_ID"}));
					}

					// Parameter 1 is the type's id, and parameter 2 is this element's ID that
					// picks the row.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					// The flag is set only after a successful update; after an error it stays
					// false, so the next save writes again.
					m_dbIsSetType = true;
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
	}


	/**
	 * Clears the type column of this row when a value was written there. It reuses the
	 * ArrayElement_dbSetType statement, binding NULL instead of an id.
	 */
	private void dbUnsetType(IDatatype type)
	{
		if (dbIsPersistent() == true)
		{
			if (m_dbIsSetType == true)
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

				synchronized(accessor)
				{
					PreparedStatement query = accessor.getPreparedStatement("ArrayElement_dbSetType");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ArrayElement_dbSetType",
									accessor.createUpdateRow("SWC_ArrayElement", "ID", null,
											new String[] {"ArrayElement_Type_ID"}));
						}

						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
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
			}
		}

		// The flag is reset even when the element is not stored, so a later dbSetType will write.
		m_dbIsSetType = false;
	}


	@SuppressWarnings("unchecked")
	protected void dbLoadType(boolean recurse)
	{
		if (dbIsPersistent() == false)
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized(accessor)
		{
			if (recurse == false)
			{
				// Slot 1 belongs to the type reference.
				if (cache.isLoaded(dbGetType(), 1))
				{
					return;
				}
			}

			List<String> dbLoadAttributesType =
				Arrays.asList( new String[]
				{
						"category",
						"shortName",
						"uuid",
						"numberOfBits",
						"encoding",
						"maxNumberOfChars",
						"allowNaN",
						"encoding",
						"encoding",
				});

			PreparedStatement query = accessor.getPreparedStatement("ArrayElement_dbLoadType");
			try
			{
				if (query == null)
				{
					// The join runs over ArrayElement_Type_ID; the loop below reads each result as
					// a pair of element id and referenced datatype.
					query = accessor.createPreparedStatement("ArrayElement_dbLoadType",
							accessor.createSelectIdsFromJoin("SWC_Datatype", "ID", "Datatype_Type", "SWC_ArrayElement", "ID",
									"ArrayElement_Type_ID", dbLoadAttributesType.toArray(new String[dbLoadAttributesType.size()])));
				}

				List<Pair<Long, IDatatype>> referencedIds = new ArrayList<Pair<Long, IDatatype>>();
				// The datatypes are built through AbstractDatatype's loader, so subtypes come from
				// one query.
				AbstractDatatype.dbClassLoadAbstractDatatype(m_tresosDB, query, dbLoadAttributesType, recurse, referencedIds);

				m_type = null;
				boolean isDbClassLoadArrayElement = false;
				for (Pair<Long, IDatatype> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IArrayElement other = (IArrayElement)cache.getEntity(dbGetType(), id);
					if (other == null && isDbClassLoadArrayElement == false)
					{
						dbClassLoadArrayElement(m_tresosDB, false);
						isDbClassLoadArrayElement = true;
						other = (IArrayElement)cache.getEntity(dbGetType(), id);
					}
					// The flag is set together with the field because the loaded value came from
					// the column itself.
					if (other instanceof ArrayElement)
					{
						((ArrayElement)other).m_type = referencedId.getLast();
						((ArrayElement)other).m_dbIsSetType = true;
					}
				}

			cache.setLoaded(dbGetType(), 1);

			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}


	/**
	 * Rewrites the type column, as in the association pass of dbSave; dbSetType skips the update
	 * when m_dbIsSetType is already true.
	 */
	protected void dbSaveType(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if ( m_type != null )
			{
				dbSetType(m_type, ref);
			}
		}
	}


	/**
	 * Association arrayType
	 */
	private IArrayType m_arrayType = null;


	/**
	 * Setter for arrayType.
	 *
	 * @param arrayType The directed association arrayType
	 */
	protected void setArrayType_(IArrayType arrayType)
	{
		setArrayType(arrayType);
	}


	protected ArrayType getArrayType_()
	{
		dbLoadArrayType(false);

		return (ArrayType)m_arrayType;
	}


	@Override
	public void setArrayType(IArrayType arrayType) throws TresosDBException
	{
		// Loading first makes the equality check compare against the stored parent.
		dbLoadArrayType(false);

		if (m_arrayType == arrayType)
		{
			return;
		}

		checkSetArrayType(arrayType);

		// The work is done in nonRecursiveSetArrayType, which also updates the ArrayType side
		// through nonRecursiveSetElement.
		nonRecursiveSetArrayType(arrayType);
	}


	/**
	 * Moves this element under a new ArrayType, or detaches it. The old parent drops this element
	 * first, then the new parent takes it, so neither ArrayType keeps a stale element.
	 */
	public void nonRecursiveSetArrayType(IArrayType arrayType) throws TresosDBException
	{
		dbLoadArrayType(false);

		if (m_arrayType == arrayType)
		{
			return;
		}

		IArrayType old = m_arrayType;

		// Unset old relative
		if (old instanceof ArrayType)
		{
			((ArrayType)old).nonRecursiveSetElement(null);
		}

		// Detaching deletes the element. m_arrayType is cleared before dbUnsetArrayType calls
		// dbDelete, so the unsetAllArrayType inside dbDelete finds nothing to unset; the element
		// is then unbound from any database.
		if (arrayType == null)
		{
			m_arrayType = null;
			dbUnsetArrayType(old);
			dbSetTresosDB(null);
		}

		m_arrayType = arrayType;

		if (m_arrayType != null)
		{
			// An ArrayType holds one element. Its current element is detached first, which through
			// the null branch above deletes that element if it is stored.
			if (m_arrayType.getElement() instanceof ArrayElement)
			{
				((ArrayElement)m_arrayType.getElement()).nonRecursiveSetArrayType(null);
			}

			if (m_arrayType instanceof ArrayType)
			{
				((ArrayType)m_arrayType).nonRecursiveSetElement((IArrayElement)this);
			}

			// The element joins the parent's database; the dbSetTresosDB override also moves the
			// contained SwDataDefProps.
			dbSetTresosDB(m_arrayType.dbGetTresosDB());

			dbSetArrayType(m_arrayType);
		}
	}


	private void checkSetArrayType(IArrayType arrayType) throws TresosDBException
	{
		// Remove all is always possible
		if (arrayType == null)
		{
			return;
		}

		// Check topology not to set a new parent for a root
		if ((dbGetTresosDB() != null) && (modelHasParent() == false))
		{
			// A stored element without a parent counts as a root and cannot be given one.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		// Check TresosDB not to set a reference to another DB
		if (dbGetTresosDB() != null && arrayType.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != arrayType.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}


	protected void unsetAllArrayType() throws TresosDBException
	{
		setArrayType((IArrayType)null);
	}


	/**
	 * Getter for m_arrayType.
	 *
	 * @return IArrayType
	 */
	@Override
	public IArrayType getArrayType() throws TresosDBException
	{
		dbLoadArrayType(false);

		return m_arrayType;
	}


	@Override
	public boolean isArrayTypeValid() throws TresosDBException
	{
		dbLoadArrayType(false);

		return m_arrayType != null;
	}


	@Override
	public boolean isArrayTypeOptional()
	{
		return true;
	}


	private void dbSetArrayType(IArrayType arrayType) throws TresosDBException
	{
		dbSetArrayType(arrayType, DB_SAVE_BOTH);
	}


	private void dbSetArrayType(IArrayType arrayType, int ref) throws TresosDBException
	{
	}


	private void dbUnsetArrayType(IArrayType arrayType)
	{
		// Removing the parent link deletes this element's row and detaches it.
		dbDelete();
	}


	@SuppressWarnings("unchecked")
	protected void dbLoadArrayType(boolean recurse) throws TresosDBException
	{
		if (dbIsPersistent() == false)
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized(accessor)
		{
			if (recurse == false)
			{
				// Slot 2 belongs to the arrayType link.
				if (cache.isLoaded(dbGetType(), 2))
				{
					return;
				}
			}

			List<String> dbLoadAttributesArrayType =
				Arrays.asList( new String[]
				{
						"category",
						"shortName",
						"uuid",
				});

			PreparedStatement query = accessor.getPreparedStatement("ArrayElement_dbLoadArrayType");
			try
			{
				if (query == null)
				{
					// The parent is found through ArrayElement_ArrayType_ID; each pair holds the
					// element id and its ArrayType.
					query = accessor.createPreparedStatement("ArrayElement_dbLoadArrayType",
							accessor.createSelectIdsFromJoin("SWC_Datatype", "ID", "Datatype_Type", "SWC_ArrayElement", "ID",
									"ArrayElement_ArrayType_ID", dbLoadAttributesArrayType.toArray(new String[dbLoadAttributesArrayType.size()])));
				}

				List<Pair<Long, IArrayType>> referencedIds = new ArrayList<Pair<Long, IArrayType>>();
				ArrayType.dbClassLoadArrayType(m_tresosDB, query, dbLoadAttributesArrayType, recurse, referencedIds);

				m_arrayType = null;
				boolean isDbClassLoadArrayElement = false;
				for (Pair<Long, IArrayType> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IArrayElement other = (IArrayElement)cache.getEntity(dbGetType(), id);
					if (other == null && isDbClassLoadArrayElement == false)
					{
						// Same single full load of missing owners as in the other link loaders.
						dbClassLoadArrayElement(m_tresosDB, false);
						isDbClassLoadArrayElement = true;
						other = (IArrayElement)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof ArrayElement)
					{
						((ArrayElement)other).m_arrayType = referencedId.getLast();
					}
				}

			cache.setLoaded(dbGetType(), 2);

			clearShortNameCache();

			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}


	protected void dbSaveArrayType(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if ( m_arrayType != null )
			{
				dbSetArrayType(m_arrayType, ref);
			}
		}
	}


	/**
	 * Get class names which can contain this class as aggregation.
	 *
	 * @return List<Class<? extends IEntity>>
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the interfaces whose entities may contain this class.
		return Arrays.asList(new Class[]
		{
				IARPackage.class,
				IAUTOSAR.class,
				IArrayType.class,
		});
	}


	/*
	 * IClassEntity methods
	 */


	@Override
	public IClassEntity modelGetParent()
	{
		// The parent is taken from getArrayType, so asking for it may trigger the class-wide
		// arrayType load.
		IClassEntity parent = (IClassEntity)getArrayType();
		if (parent != null)
		{
			return parent;
		}

		return null;
	}


	@Override
	public boolean modelHasParent()
	{
		return modelGetParent()==null?false:true;
	}


	@Override
	public IClassEntity newInstance()
	{
		return new ArrayElement();
	}


	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Gives the child role name of an entity; only the SwDataDefProps currently held gets a
		// name, and any other entity gives null.
		if (entity instanceof ISwDataDefProps)
		{
			if (getSwDataDefProps() == entity)
				return "swDataDefProps";
		}

		return null;
	}


	public boolean modelAcceptsChilds()
	{
		return true;
	}


	/**
	 * Built on the first call of modelGetChildNames and then shared by all instances as an
	 * unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;


	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[]{
				"swDataDefProps",
			});

			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}

		return s_modelChildNames;
	}


	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// At most one child is returned, since swDataDefProps is single-valued.
		IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
		if (swDataDefProps != null)
			results.add(swDataDefProps);

		return results;
	}


	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity swDataDefProps;

		// Each name-based model method switches on the role name. An unknown name throws
		// TresosDBException with CODE_INVALID_TYPE, and a null name throws NullPointerException
		// from the string switch.
		switch(name)
		{
			case "swDataDefProps":
				swDataDefProps = (IClassEntity)getSwDataDefProps();
				if (swDataDefProps != null)
					results.add(swDataDefProps);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}


	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name)
		{
			case "swDataDefProps":

				if (child instanceof ISwDataDefProps == false)
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				}
				// Adding replaces any existing child, since the role holds one value.
				setSwDataDefProps((ISwDataDefProps)child);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name)
		{
			case "swDataDefProps":

				if (child instanceof ISwDataDefProps == false)
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				}
				// The passed child is only type-checked; whatever child is held is cleared, even
				// if it is a different object.
				setSwDataDefProps(null);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
			case "swDataDefProps": return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
			case "swDataDefProps": return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
			case "swDataDefProps": return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	public void modelSortOrderedChilds(String name, @SuppressWarnings("unused") Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
			// A single-valued role has no order, so sorting it always throws.
			case "swDataDefProps": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/**
	 * Lazily built list of reference roles. type is the only entry, while arrayType is reached
	 * through modelGetParent instead.
	 */
	private static List<String> s_modelReferenceNames = null;


	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
			case "swDataDefProps": return ISwDataDefProps.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[]{
				"type",
			});

			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}


	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// getType is called twice, and each call may run the lazy load and the checkType cleanup.
		if (getType() != null)
			results.add((IClassEntity)getType());

		return results;
	}


	@SuppressWarnings("unchecked")
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch(name)
		{
			case "type":
				if (getType() != null)
					results.add((IClassEntity)getType());
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}


	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
			case "type": return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
			case "type": return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
			case "type": return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	public void modelSortOrderedReferences(String name, @SuppressWarnings("unused") Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
			case "type": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "type":

				if (ref instanceof IDatatype == false)
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
				}
				// Adding a reference replaces the current type through setType, which rewrites the
				// column when the element is stored.
				setType((IDatatype)ref);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "type":

				if (ref instanceof IDatatype == false)
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
				}
				// Like modelRemoveChild, this clears the type whenever ref is any IDatatype, not
				// only the one held.
				setType((IDatatype)null);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
			case "type": return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	/**
	 * Built on the first call of modelGetAttributeNames and shared as an unmodifiable list.
	 */
	private static List<String> s_modelAttributeNames = null;


	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
			case "type": return IDatatype.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[]{
				"category",
				"shortName",
				"uuid",
				"maxNumberOfElements",
			});

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}


	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Results hold zero or one value: the list is empty when the attribute is invalid, so
		// callers can tell unset from set. maxNumberOfElements is boxed as Long.
		List<Object> results = new LinkedList<Object>();

		switch(name)
		{
			case "category":
				if (isCategoryValid() == true)
				{
					results.add(getCategory());
				}
				break;

			case "shortName":
				if (isShortNameValid() == true)
				{
					results.add(getShortName());
				}
				break;

			case "uuid":
				if (isUuidValid() == true)
				{
					results.add(getUuid());
				}
				break;

			case "maxNumberOfElements":
				if (isMaxNumberOfElementsValid() == true)
				{
					results.add(Long.valueOf(getMaxNumberOfElements()));
				}
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}


	public List<Object> modelGetAttributes()
	{
		// Values are collected in the fixed order category, shortName, uuid, maxNumberOfElements,
		// with invalid ones left out, so positions shift. With only uuid and maxNumberOfElements
		// valid, the list has two items.
		List<Object> results = new LinkedList<Object>();


		if (isCategoryValid() == true)
		{
			results.add(getCategory());
		}
		if (isShortNameValid() == true)
		{
			results.add(getShortName());
		}
		if (isUuidValid() == true)
		{
			results.add(getUuid());
		}
		if (isMaxNumberOfElementsValid() == true)
		{
			results.add(Long.valueOf(getMaxNumberOfElements()));
		}

		return results;
	}


	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// Each setter saves right away when the element is attached. For maxNumberOfElements the
		// value must be a Long: null throws NullPointerException on unboxing, and another number
		// type throws ClassCastException.
		switch(name)
		{
			case "category":
				setCategory((String)value);
				break;

			case "shortName":
				setShortName((String)value);
				break;

			case "uuid":
				setUuid((String)value);
				break;

			case "maxNumberOfElements":
				setMaxNumberOfElements((Long)value);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// value is ignored; the named attribute is just marked invalid.
		switch(name)
		{
			case "category":
				setCategoryInvalid();
				break;

			case "shortName":
				setShortNameInvalid();
				break;

			case "uuid":
				setUuidInvalid();
				break;

			case "maxNumberOfElements":
				setMaxNumberOfElementsInvalid();
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
			case "category": return true;
			case "shortName": return true;
			case "uuid": return true;
			case "maxNumberOfElements": return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
			case "category": return String.class;
			case "shortName": return String.class;
			case "uuid": return String.class;
			// Reports the primitive long.class, while modelGetAttribute hands out boxed Long
			// values.
			case "maxNumberOfElements": return long.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	@SuppressWarnings("null")
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Verify me
		if (verifier instanceof AbstractVerifier)
		{
			// Only an AbstractVerifier runs checks: first the inherited ones, then
			// verifyArrayElement. A null verifier or one of another type adds a status entry
			// naming this class when a status is passed.
			super.verify(verifier, recursive, status);

			((AbstractVerifier)verifier).verifyArrayElement(this, status);

			// Verify referencing object
			if (recursive == true)
			{
				// Only the contained child is verified recursively; the type reference and the
				// parent are not.
				if (getSwDataDefProps() != null)
					getSwDataDefProps().verify(verifier, true, status);
			}
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.ArrayElement"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.ArrayElement"));
			}
		}
	}


	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type under the entity
		// name ArrayElement.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ArrayElement");
	}


	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ArrayElement", attributeName);
	}
}
