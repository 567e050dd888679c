package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.AutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implementation of class NvBlockDataMapping
 * @extends AbstractARObject
 */
public class NvBlockDataMapping
	extends AbstractARObject
	implements IPersistentEntity, INvBlockDataMapping, IConstants, IModelElementNames
{
	/**
	 * Each instance is one row of SWC2_NvBlockDataMapping, keyed by m_dbId, and the two mask
	 * values are its only own columns. Bit value 1 marks bitfieldTextTableMaskNvBlockDescriptor as
	 * assigned and bit value 2 marks bitfieldTextTableMaskPortPrototype. With both assigned the
	 * mask is 3; invalidating the first then gives 3 & ~1 = 2. A cleared bit is written to the
	 * database as SQL NULL.
	 */
	private long m_validMask = 0;
	/**
	 * Invalidation clears only the bit in m_validMask, so this field keeps its last value and the
	 * plain getter still returns it. Use the getValid or is...Valid methods to tell an assigned
	 * value from a leftover one.
	 */
	protected long m_bitfieldTextTableMaskNvBlockDescriptor;
	protected long m_bitfieldTextTableMaskPortPrototype;

	/**
	 * Default constructor to create a new empty NvBlockDataMapping
	 */
	public NvBlockDataMapping()
	{
	}

	/**
	 * Returns the type of the class
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Callers see the interface type. dbGetType keys the entity cache and the loaded flags,
		// and must match the class used for the cache lookup when rows are turned into objects.
		return INvBlockDataMapping.class;
	}

	/**
	 * Returns the class of the implementation
	 */
	@Override
	public Class<?> dbGetType()
	{
		return NvBlockDataMapping.class;
	}

	/**
	 * @deprecated Public constructor for internal use
	 */
	@Deprecated
	public NvBlockDataMapping(TresosDB tresosDB, long id)
	{
		// Loads at once. A missing row leaves both attributes unassigned, and an id below 0 makes
		// dbLoad throw.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * @deprecated Public constructor for internal use
	 */
	@Deprecated
	public NvBlockDataMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// result must already be positioned on the row for id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Set the database for the object.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Repeated calls with the same database return before the children are touched.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// Only the four child fields are updated. They are read directly, so no lazy load runs,
		// and the descriptors are parents and are not changed from here.
		if (m_readNvData != null)
		{
			((AbstractARObject) m_readNvData).dbSetTresosDB(tresosDB);
		}
		if (m_writtenNvData != null)
		{
			((AbstractARObject) m_writtenNvData).dbSetTresosDB(tresosDB);
		}
		if (m_nvRamBlockElement != null)
		{
			((AbstractARObject) m_nvRamBlockElement).dbSetTresosDB(tresosDB);
		}
		if (m_writtenReadNvData != null)
		{
			((AbstractARObject) m_writtenReadNvData).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * @brief Loads all NvBlockDataMapping elements from the given database.
	 * @param tresosDB the database to load the NvBlockDataMapping from.
	 * @param recurse fully load all aggregated sub-classes
	 * @return List of loaded NvBlockDataMapping objects
	 * @throws TresosDBException if failed
	 */
	public static LinkedHashSet<INvBlockDataMapping> dbClassLoadNvBlockDataMapping(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached on the accessor under this name and built only on first use.
		PreparedStatement selectIds = accessor.getPreparedStatement("NvBlockDataMapping_selectIds");
		if (selectIds == null)
		{
			selectIds =
				accessor.createPreparedStatement("NvBlockDataMapping_selectIds", //
						accessor.createSelectIds("SWC2_NvBlockDataMapping", "ID", null, null));
		}

		return dbClassLoadNvBlockDataMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * @brief Loads the NvBlockDataMapping given by id from the given database.
	 * @param tresosDB the database to load the NvBlockDataMapping from.
	 * @param id the id of the NvBlockDataMapping to be loaded from the database
	 * @param recurse fully load all aggregated sub-classes
	 * @return The loaded NvBlockDataMapping, null otherwise
	 * @throws TresosDBException if failed
	 */
	public static INvBlockDataMapping dbClassLoadNvBlockDataMapping(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById =
			accessor.createPreparedStatement("NvBlockDataMapping_selectClassById", //
					accessor.createSelectRowById("SWC2_NvBlockDataMapping", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<INvBlockDataMapping> loadedClasses =
			dbClassLoadNvBlockDataMapping(tresosDB, selectClassById, null, recurse);

		// Returns the first match; an empty or null set yields null.
		return loadedClasses != null && loadedClasses.size() > 0 //
		? loadedClasses.iterator().next() //
		: null;
	}

	/**
	 * @brief Executes the statement that selects the NvBlockDataMapping from the given database.
	 * @param tresosDB the database to load the NvBlockDataMapping from.
	 * @param statement Select statement for the NvBlockDataMapping
	 * @param attributes List of attributes to read
	 * @param recurse fully load all aggregated sub-classes
	 * @return List of loaded NvBlockDataMapping objects
	 */
	public static LinkedHashSet<INvBlockDataMapping> dbClassLoadNvBlockDataMapping(TresosDB tresosDB,
																					PreparedStatement statement,
																					List<String> attributes,
																					boolean recurse)
	{
		return dbClassLoadNvBlockDataMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * @brief Executes the statement that selects the NvBlockDataMapping from the given database.
	 * @param tresosDB the database to load the NvBlockDataMapping from.
	 * @param statement Select statement for the NvBlockDataMapping
	 * @param attributes List of attributes to read
	 * @param recurse fully load all aggregated sub-classes
	 * @param referingIds Refering object ids (for internal use)
	 * @return List of loaded NvBlockDataMapping objects
	 */
	public static LinkedHashSet<INvBlockDataMapping> dbClassLoadNvBlockDataMapping(TresosDB tresosDB,
																					PreparedStatement statement,
																					List<String> attributes,
																					boolean recurse,
																					List<Pair<Long, INvBlockDataMapping>> referingIds)
	{
		// LinkedHashSet keeps the query order and drops a repeated instance, which occurs when two
		// rows resolve to the same cached object.
		LinkedHashSet<INvBlockDataMapping> classes = new LinkedHashSet<INvBlockDataMapping>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					// Errors are queued on the database rather than thrown, so callers see an
					// empty set.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
				{
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					INvBlockDataMapping o =
						dbClassLoadCreateClassNvBlockDataMapping(tresosDB, //
								result, //
								attributes //
						);
					// Null comes back only when reading the id failed, and that row is skipped.
					if (o == null)
					{
						continue;
					}

					classes.add(o);

					if (referingIds != null)
					{
						// The referring id is read from the last column of the row, so a statement
						// passed with referingIds must select that foreign key last. columns is
						// computed only in that case, and the -1 is never used as an index.
						referingIds.add(new Pair<Long, INvBlockDataMapping>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Referenced entities are loaded only after the result set is closed and the accessor
			// lock is released.
			if (recurse)
			{
				for (INvBlockDataMapping o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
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
	 * @brief Internal method to create an INvBlockDataMapping from the result set.
	 * @param tresosDB the database to load the NvBlockDataMapping from.
	 * @param result Result to read from
	 * @param attributes List of attributes to read
	 * @return The loaded NvBlockDataMapping objects, null otherwise
	 * @throws TresosDBException if failed
	 */
	private static INvBlockDataMapping dbClassLoadCreateClassNvBlockDataMapping(TresosDB tresosDB,
																																					ResultSet result,
																																					List<String> attributes)
		throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// A cached instance for this id takes precedence over the row. Each id thus maps to
			// one object, and an object already loaded is not overwritten from this row.
			INvBlockDataMapping o =
				(INvBlockDataMapping) accessor.getPersistentEntityCache() //
						.getEntity(NvBlockDataMapping.class, id);
			if (o == null)
			{
				// Without an attribute list the constructor runs its own single-row query; with
				// one, it reads the current row of result.
				if (attributes == null)
				{
					o = new NvBlockDataMapping(tresosDB, id);
				}
				else
				{
					o = new NvBlockDataMapping(tresosDB, id, result, attributes);
				}
				// Registering the instance lets later loads by the same id, including the relation
				// loaders, find this same object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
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
	 * @brief Loads the NvBlockDataMapping from the given database.
	 * @return true if loaded, false otherwise
	 * @throws TresosDBException if failed
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * @brief Loads the NvBlockDataMapping from the given database.
	 * @param result Single result set to read from.
	 * @param attributes List of attributes to read
	 * @return true if loaded, false otherwise
	 * @throws TresosDBException if failed
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		// A negative id means the object has no row to read.
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// A caller-supplied row is used only when both result and attributes are given, and it
			// must already sit on the row for this id. Otherwise a single-row query by m_dbId is
			// run here and its cursor advanced.
			if (result == null || attributes == null)
			{
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("NvBlockDataMapping_selectClassSingleAttributes");
				String [] attrs = new String [] {"bitfieldTextTableMaskNvBlockDescriptor", "bitfieldTextTableMaskPortPrototype"};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("NvBlockDataMapping_selectClassSingleAttributes", //
								accessor.createSelectRowById("SWC2_NvBlockDataMapping", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next())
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
			try
			{
				// While m_dbLoop is true, dbSave returns at once. The setters called below
				// therefore only fill fields and valid bits and never write the row back; the
				// finally block resets the flag even when reading fails.
				m_dbLoop = true;

				int idx;

				// load single attributes and aggregations
				{
					// JDBC columns are 1-based and column 1 holds the ID, so list index i maps to
					// column i + 2. With the list built above,
					// bitfieldTextTableMaskNvBlockDescriptor (index 0) is read from column 2 and
					// bitfieldTextTableMaskPortPrototype (index 1) from column 3.
					idx = attributes.indexOf("bitfieldTextTableMaskNvBlockDescriptor") + 2;
					// A column reported as Types.NULL clears the valid bit instead of storing 0,
					// so an absent value stays distinct from a stored zero.
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
					{
						setBitfieldTextTableMaskNvBlockDescriptor(result.getLong(idx));
					}
					else
					{
						setBitfieldTextTableMaskNvBlockDescriptorInvalid();
					}
					idx = attributes.indexOf("bitfieldTextTableMaskPortPrototype") + 2;
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
					{
						setBitfieldTextTableMaskPortPrototype(result.getLong(idx));
					}
					else
					{
						setBitfieldTextTableMaskPortPrototypeInvalid();
					}
				}

				// Only a result set opened here is closed. A supplied one belongs to the caller's
				// loop in dbClassLoadNvBlockDataMapping, which keeps calling next() on it.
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
				m_dbLoop = false;
			}
			// Reached only after both columns were read without an SQLException; a failed read
			// returns false before this line.
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * @brief Load all referenced database elements
	 * @throws TresosDBException if failed
	 */
	@Override
	public void dbLoadReferenced()
		throws TresosDBException
	{
		dbLoadReadNvData(false);
		dbLoadWrittenNvData(false);
		dbLoadNvRamBlockElement(false);
		dbLoadNvBlockDescriptor(false);
		dbLoadWrittenReadNvData(false);
		dbLoadBulkNvDataDescriptor(false);
	}

	/**
	 * @brief Saves the NvBlockDataMapping to the selected database.
	 * @throws TresosDBException if a parent is involved which is not saved to the database
	 */
	@Override
	public void dbSave()
		throws TresosDBException
	{
		if ((m_tresosDB == null) || (m_dbId < 0))
		{
			return;
		}

		// Because tresosDB is null here, a persistent object passes the check above and its row is
		// updated.
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * @brief Saves the NvBlockDataMapping to a specific database.
	 * @throws TresosDBException if a parent is involved which is not saved to the database
	 */
	@Override
	public void dbSave(TresosDB tresosDB)
		throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * @brief Save this object and possibly child and referenced objects to the database
	 * @param tresosDB Tresos database connection used to save the object
	 * @param refs The save depth; 2 saves only the children and associations of an already persistent object
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs)
		throws TresosDBException
	{
		// Skips saves triggered by the setters while dbLoad fills this object from a row.
		if (m_dbLoop)
		{
			return;
		}
		// An object that has a row in one database cannot be saved to another. An unsaved object
		// whose m_tresosDB was only inherited from a parent may still be saved.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit set. Bit 1 writes this row and links the direct children; bit 2 saves the
		// children's own children and links. dbSave() passes 3, and a value with neither bit, such
		// as 4, is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// With an explicit database and an already persistent object, nothing is written unless
		// refs is 2. Only dbSave() or a null database reaches the update branch.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}

		// Get TresosDB
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			// use the same database
			m_tresosDB = tresosDB;
		}

		// Check parent
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent, resolved through a lazy load, must belong to the same database object.
		if ( (parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB) )
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		// Save the object
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only when none is active; an outer caller's
		// transaction is left to that caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			// Save child collections and associations only
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Children are linked through m_dbId, so this mode requires an existing row.
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveReadNvData(DB_SAVE_ASSOCIATIONS);
				dbSaveWrittenNvData(DB_SAVE_ASSOCIATIONS);
				dbSaveNvRamBlockElement(DB_SAVE_ASSOCIATIONS);
				dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
				dbSaveWrittenReadNvData(DB_SAVE_ASSOCIATIONS);
				dbSaveBulkNvDataDescriptor(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// Save single attributes and aggregations
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NvBlockDataMapping_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("NvBlockDataMapping_insertSingleAttributes", //
									accessor.createInsertRow("SWC2_NvBlockDataMapping", null, new String[] {"bitfieldTextTableMaskNvBlockDescriptor",
																														"bitfieldTextTableMaskPortPrototype"}));
						}

						// Parameter order follows the column array: 1 is the NvBlockDescriptor
						// mask and 2 the PortPrototype mask. An unassigned value is written as
						// NULL.
						if (isBitfieldTextTableMaskNvBlockDescriptorValid())
						{
							insertSingleAttributes.setLong(1, getBitfieldTextTableMaskNvBlockDescriptor());
						}
						else
						{
							insertSingleAttributes.setNull(1, Types.INTEGER);
						}
						if (isBitfieldTextTableMaskPortPrototypeValid())
						{
							insertSingleAttributes.setLong(2, getBitfieldTextTableMaskPortPrototype());
						}
						else
						{
							insertSingleAttributes.setNull(2, Types.INTEGER);
						}

						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + this.getClass().getSimpleName() + " to database"));
							// Returning before the commit lets the finally block roll back a
							// transaction opened here.
							return;
						}
						// The id must be fetched right after the insert and before the children
						// are linked, since their foreign keys take this id.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();

					// Cached only once the id is known, because the cache looks entities up by id.
					accessor.getPersistentEntityCache().addEntity(this);

					// The first pass links the four children and saves any that have no row yet.
					// The two descriptor links are skipped because their set methods write nothing
					// from this side.
					dbSaveReadNvData(DB_SAVE_ENTITY);
					dbSaveWrittenNvData(DB_SAVE_ENTITY);
					dbSaveNvRamBlockElement(DB_SAVE_ENTITY);
					dbSaveWrittenReadNvData(DB_SAVE_ENTITY);

					// With refs 3, this second pass runs after every child has an id and saves the
					// children's own children.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveReadNvData(DB_SAVE_ASSOCIATIONS);
						dbSaveWrittenNvData(DB_SAVE_ASSOCIATIONS);
						dbSaveNvRamBlockElement(DB_SAVE_ASSOCIATIONS);
						dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
						dbSaveWrittenReadNvData(DB_SAVE_ASSOCIATIONS);
						dbSaveBulkNvDataDescriptor(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NvBlockDataMapping_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("NvBlockDataMapping_updateSingleAttributes", //
									accessor.createUpdateRow("SWC2_NvBlockDataMapping", "ID", null, new String[] {"bitfieldTextTableMaskNvBlockDescriptor",
																														"bitfieldTextTableMaskPortPrototype"}));
						}

						if (isBitfieldTextTableMaskNvBlockDescriptorValid())
						{
							updateSingleAttributes.setLong(1, getBitfieldTextTableMaskNvBlockDescriptor());
						}
						else
						{
							updateSingleAttributes.setNull(1, Types.INTEGER);
						}
						if (isBitfieldTextTableMaskPortPrototypeValid())
						{
							updateSingleAttributes.setLong(2, getBitfieldTextTableMaskPortPrototype());
						}
						else
						{
							updateSingleAttributes.setNull(2, Types.INTEGER);
						}
						// Parameter 3 is the ID in the WHERE clause, after the two mask columns in
						// the same order as the insert.
						updateSingleAttributes.setLong(3, m_dbId);

						// Any row count other than one is queued as an error, and the method
						// returns without committing.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{

							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of SWC2_NvBlockDataMapping"));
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
			if (!hasTransaction)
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
			// Rolls back only a transaction begun here that is still open. This covers every early
			// return and exception after beginTransaction.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	/**
	 * @brief Remove the NvBlockDataMapping from the selected database.
	 * @throws TresosDBException if failed
	 */
	@Override
	public void dbDelete()
		throws TresosDBException
	{
		// Nothing happens for an object without a row.
		if (!dbIsPersistent())
		{
			return;
		}

		// Remove all related objects (aggregations)
		unsetAllReadNvData();
		unsetAllWrittenNvData();
		unsetAllNvRamBlockElement();
		unsetAllWrittenReadNvData();
		unsetAllNvBlockDescriptor();
		unsetAllBulkNvDataDescriptor();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		dbDeleteCustomAttributes();

		// Delete single attributes and aggregations
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			try
			{
				PreparedStatement removeSingleAttributes = //
						accessor.getPreparedStatement("NvBlockDataMapping_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes =
						accessor.createPreparedStatement("NvBlockDataMapping_removeSingleAttributes", //
								accessor.deleteRowById("SWC2_NvBlockDataMapping", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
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
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}

		// Afterwards the object is not cached, has no database and has id -1, so a later dbSave()
		// returns at once.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * @brief Get tresos DB API Factory.
	 * @return tresosDB API Factory
	 **/
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * These fields are filled lazily: each getter first calls its dbLoad method. The four
	 * IAutosarVariableRef fields are children whose rows point back here; the two descriptor
	 * fields are the possible parents.
	 */
	private IAutosarVariableRef m_readNvData = null;
	private IAutosarVariableRef m_writtenNvData = null;
	private IAutosarVariableRef m_nvRamBlockElement = null;
	private INvBlockDescriptor m_nvBlockDescriptor = null;
	private IAutosarVariableRef m_writtenReadNvData = null;
	private IBulkNvDataDescriptor m_bulkNvDataDescriptor = null;


	/**
	 * @brief Set the BitfieldTextTableMaskNvBlockDescriptor (long) of this object.
	 * @param bitfieldTextTableMaskNvBlockDescriptor the BitfieldTextTableMaskNvBlockDescriptor to be set
	 * @throws TresosDBException If the BitfieldTextTableMaskNvBlockDescriptor could not be saved.
	 */
	@Override
	public synchronized void setBitfieldTextTableMaskNvBlockDescriptor(long bitfieldTextTableMaskNvBlockDescriptor)
		throws TresosDBException
	{
		// Update the attribute
		{
			m_bitfieldTextTableMaskNvBlockDescriptor = bitfieldTextTableMaskNvBlockDescriptor;
			// The value is stored before the bit is set and the row saved. dbSave writes both
			// columns, and does nothing while the object has no row or is being loaded.
			m_validMask |= 1;
			this.dbSave();
		}
	}

	/**
	 * @brief Returns the BitfieldTextTableMaskNvBlockDescriptor (long) of this object.
	 * @return long The BitfieldTextTableMaskNvBlockDescriptor
	 */
	@Override
	public synchronized long getBitfieldTextTableMaskNvBlockDescriptor()
	{
		// Return the attribute
		{
			return m_bitfieldTextTableMaskNvBlockDescriptor;
		}
	}

	/**
	 * @brief Returns the BitfieldTextTableMaskNvBlockDescriptor (long) of this object.
	 * @return long The BitfieldTextTableMaskNvBlockDescriptor
	 * @throws TresosDBException "If BitfieldTextTableMaskNvBlockDescriptor is an optional information but has no value"
	 */
	@Override
	public synchronized long getValidBitfieldTextTableMaskNvBlockDescriptor()
		throws TresosDBException
	{
		// Returns the attribute if it is not null
		if (!isBitfieldTextTableMaskNvBlockDescriptorValid())
		{
			// Throws rather than returning a leftover value when the bit is clear.
			throw newInvalidQueryException("BitfieldTextTableMaskNvBlockDescriptor");
		}
		// Return the attribute
		return getBitfieldTextTableMaskNvBlockDescriptor();
			}

	/**
	 * @brief Check if the BitfieldTextTableMaskNvBlockDescriptor has an assigned value
	 * @return boolean Returns true if the BitfieldTextTableMaskNvBlockDescriptor has an assigned value, false otherwise
	 */
	@Override
	public synchronized  boolean isBitfieldTextTableMaskNvBlockDescriptorValid()
	{
		// Return whether this attribute is valid
		return (m_validMask & 1) == 1;
					}
	
	/**
	 * @brief Check if the BitfieldTextTableMaskNvBlockDescriptor is optional
	 * @return boolean Returns true if the BitfieldTextTableMaskNvBlockDescriptor is optional, false otherwise
	 */
	@Override
	public synchronized boolean isBitfieldTextTableMaskNvBlockDescriptorOptional()
	{
		// Return whether this attribute is optional
		return true;
	}
	
	/**
	 * @brief Removes the BitfieldTextTableMaskNvBlockDescriptor (long) from this object.
	 * @throws TresosDBException If the BitfieldTextTableMaskNvBlockDescriptor could not be deleted.
	 */
	@Override
	public synchronized void setBitfieldTextTableMaskNvBlockDescriptorInvalid()
		throws TresosDBException
	{
		// Delete the attribute
		{
			// Clears only bit 1; the field keeps its value, but the column is written as NULL on
			// save.
			m_validMask &= ~1;
			this.dbSave();
		}
	}

	/**
	 * @brief Set the BitfieldTextTableMaskPortPrototype (long) of this object.
	 * @param bitfieldTextTableMaskPortPrototype the BitfieldTextTableMaskPortPrototype to be set
	 * @throws TresosDBException If the BitfieldTextTableMaskPortPrototype could not be saved.
	 */
	@Override
	public synchronized void setBitfieldTextTableMaskPortPrototype(long bitfieldTextTableMaskPortPrototype)
		throws TresosDBException
	{
		// Update the attribute
		{
			m_bitfieldTextTableMaskPortPrototype = bitfieldTextTableMaskPortPrototype;
			m_validMask |= 2;
			this.dbSave();
		}
	}

	/**
	 * @brief Returns the BitfieldTextTableMaskPortPrototype (long) of this object.
	 * @return long The BitfieldTextTableMaskPortPrototype
	 */
	@Override
	public synchronized long getBitfieldTextTableMaskPortPrototype()
	{
		// Return the attribute
		{
			return m_bitfieldTextTableMaskPortPrototype;
		}
	}

	/**
	 * @brief Returns the BitfieldTextTableMaskPortPrototype (long) of this object.
	 * @return long The BitfieldTextTableMaskPortPrototype
	 * @throws TresosDBException "If BitfieldTextTableMaskPortPrototype is an optional information but has no value"
	 */
	@Override
	public synchronized long getValidBitfieldTextTableMaskPortPrototype()
		throws TresosDBException
	{
		// Returns the attribute if it is not null
		if (!isBitfieldTextTableMaskPortPrototypeValid())
		{
			// Throws rather than returning a leftover value when bit 2 is clear.
			throw newInvalidQueryException("BitfieldTextTableMaskPortPrototype");
		}
		// Return the attribute
		return getBitfieldTextTableMaskPortPrototype();
			}

	/**
	 * @brief Check if the BitfieldTextTableMaskPortPrototype has an assigned value
	 * @return boolean Returns true if the BitfieldTextTableMaskPortPrototype has an assigned value, false otherwise
	 */
	@Override
	public synchronized  boolean isBitfieldTextTableMaskPortPrototypeValid()
	{
		// Return whether this attribute is valid
		return (m_validMask & 2) == 2;
					}
	
	/**
	 * @brief Check if the BitfieldTextTableMaskPortPrototype is optional
	 * @return boolean Returns true if the BitfieldTextTableMaskPortPrototype is optional, false otherwise
	 */
	@Override
	public synchronized boolean isBitfieldTextTableMaskPortPrototypeOptional()
	{
		// Return whether this attribute is optional
		return true;
	}
	
	/**
	 * @brief Removes the BitfieldTextTableMaskPortPrototype (long) from this object.
	 * @throws TresosDBException If the BitfieldTextTableMaskPortPrototype could not be deleted.
	 */
	@Override
	public synchronized void setBitfieldTextTableMaskPortPrototypeInvalid()
		throws TresosDBException
	{
		// Delete the attribute
		{
			// Clears only bit 2; the field keeps its value, but the column is written as NULL on
			// save.
			m_validMask &= ~2;
			this.dbSave();
		}
	}


	protected void setReadNvData_(IAutosarVariableRef readNvData)
	{
		setReadNvData(readNvData);
	}

	protected AutosarVariableRef getReadNvData_()
	{
		dbLoadReadNvData(false);
		return (AutosarVariableRef) m_readNvData;
	}

	/**
	 * @brief Set a new ReadNvData for this object.
	 * @param readNvData the IAutosarVariableRef to be set.
	 * @throws TresosDBException if failed to add
	 */
	@Override
	public void setReadNvData(IAutosarVariableRef readNvData)
		throws TresosDBException
	{
		// We need to load the data from the database first since we are overriding it later
		dbLoadReadNvData(false);

		// The same reference, including both null, ends here. In the null branch below,
		// m_readNvData is therefore never null.
		if (m_readNvData == readNvData)
		{
			return;
		}

		checkSetReadNvData(readNvData);

		// This method never assigns m_readNvData itself; the field changes only through
		// nonRecursiveSetReadNvData or a load.
		if (readNvData == null)
		{
			// Set the backward reference to null
			((AutosarVariableRef) m_readNvData).nonRecursiveSetNvBlockDataMappingOfReadNvData(null);
		}
		else
		{
			// Set the backward reference to this
			((AutosarVariableRef) readNvData).nonRecursiveSetNvBlockDataMappingOfReadNvData(this);
		}
	}

	/**
	 * @brief Non-recursive method intended for internal use to set the new IAutosarVariableRef for this object
	 * @param readNvData to be added to ReadNvData
	 * @throws TresosDBException if failed to add
	 */
	public void nonRecursiveSetReadNvData(IAutosarVariableRef readNvData)
		throws TresosDBException
	{
		// We need to load the data from the database first since we are overriding it later
		dbLoadReadNvData(false);

		if (m_readNvData == readNvData)
		{
			return;
		}

		m_readNvData = readNvData;

		// Setting null changes only the field, and no statement is run here.
		if (m_readNvData != null)
		{
			dbSetReadNvData(m_readNvData);
		}
	}

	/**
	 * @brief Check, if it is safe to add a new IAutosarVariableRef as a child
	 * @param readNvData the reference to be added as a new child
	 * @throws TresosDBException If it is not safe to add the child
	 */
	private void checkSetReadNvData(IAutosarVariableRef readNvData)
		throws TresosDBException
	{
		if (readNvData == null)
		{
			return;
		}

		// A child that is in a database but has no parent is a root entity and is rejected. A
		// child outside any database passes.
		IClassEntity parent = ((IClassEntity) readNvData).modelGetParent();
		if (readNvData.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// When both sides have a database, it must be the same object.
		if (dbGetTresosDB() != null && readNvData.dbGetTresosDB() != null && (dbGetTresosDB() != readNvData.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * @brief Remove all IAutosarVariableRef objects from this object
	 * @throws TresosDBException if failed to remove
	 */
	protected void unsetAllReadNvData()
		throws TresosDBException
	{
		setReadNvData(null);
	}

	/**
	 * @brief Returns the ReadNvData of this object.
	 * @return IAutosarVariableRef the ReadNvData
	 * @throws if failed
	 */
	@Override
	public IAutosarVariableRef getReadNvData()
		throws TresosDBException
	{
		dbLoadReadNvData(false);
		return m_readNvData;
	}

	/**
	 * @brief Returns the ReadNvData of this object.
	 * @return IAutosarVariableRef the ReadNvData
	 * @throws if failed
	 * @throws TresosDBException if no data available
	 */
	@Override
	public IAutosarVariableRef getValidReadNvData()
		throws TresosDBException
	{
		if (!isReadNvDataValid())
		{
			throw newInvalidQueryException("ReadNvData");
		}
		return getReadNvData();
	}

	/**
	 * @brief Check if the ReadNvData has an assigned value
	 * @return boolean Returns true if the ReadNvData has an assigned value, false otherwise
	 */
	@Override
	public boolean isReadNvDataValid()
		throws TresosDBException
	{
		// Return whether this attribute is valid
		dbLoadReadNvData(false);
		return m_readNvData != null;
	}

	/**
	 * @brief Check if the ReadNvData is optional
	 * @return boolean Returns true if the ReadNvData is optional, false otherwise
	 */
	@Override
	public boolean isReadNvDataOptional()
	{
		// Return whether this attribute is optional
		// Multiplicity [0..1]
		return true;
	}

	private void dbSetReadNvData(IAutosarVariableRef readNvData)
		throws TresosDBException
	{
		dbSetReadNvData(readNvData, DB_SAVE_BOTH);
	}

	/**
	 * @brief Save the new IAutosarVariableRef child to the database
	 * @param readNvData to be added as a new child
	 * @throws TresosDBException If not saved successfully
	 */
	private void dbSetReadNvData(IAutosarVariableRef readNvData, int ref)
		throws TresosDBException
	{
		// For a non-persistent mapping nothing is written; dbSave links the child later through
		// dbSaveReadNvData.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// The child is saved first so it has an id to update. An already persistent child
				// is saved again only for refs 2.
				if (!readNvData.dbIsPersistent())
				{
					((IPersistentEntity) readNvData).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) readNvData).dbSave(m_tresosDB, ref);
				}

				long otherId = readNvData.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("NvBlockDataMapping_dbSetReadNvData");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("NvBlockDataMapping_dbSetReadNvData", //
								accessor.createUpdateRow("SWC2_AutosarVariableRef", "ID", null, new String[] {
									"AutosarVariableRef_NvBlockDataMappingOfReadNvData_ID" }));
					}
					// Parameter 1 is the foreign key value, this mapping's id; parameter 2 is the
					// child's ID in the WHERE clause.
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
	}

	/**
	 * @brief Load the IAutosarVariableRef from the database
	 */
	protected void dbLoadReadNvData(boolean recurse)
	{
		// One query serves every mapping. The loaded flag is kept per class and relation index (0
		// readNvData, 1 writtenNvData, 2 nvRamBlockElement, 3 nvBlockDescriptor, 4
		// writtenReadNvData, 5 bulkNvDataDescriptor), so each index must stay unique. A
		// non-persistent object keeps whatever it holds in memory.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// After the first bulk pass, non-recursive calls return here and rely on the field
				// filled during that pass; recurse forces a new query.
				if (!recurse && cache.isLoaded(dbGetType(), 0))
				{
					return;
				}

				List<String> dbLoadAttributesReadNvData = Arrays.asList(new String[] {
					});

				PreparedStatement query = accessor.getPreparedStatement("NvBlockDataMapping_dbLoadReadNvData");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("NvBlockDataMapping_dbLoadReadNvData", //
								accessor.createSelectRow("SWC2_AutosarVariableRef", "ID", null,
								"AutosarVariableRef_NvBlockDataMappingOfReadNvData_ID", dbLoadAttributesReadNvData.toArray(new String [dbLoadAttributesReadNvData.size()])));
					}

					// Each pair holds the owning mapping id, read from the last selected column,
					// and the loaded reference.
					List<Pair<Long, IAutosarVariableRef>> referencedIds = new ArrayList<Pair<Long, IAutosarVariableRef>>();
					AutosarVariableRef.dbClassLoadAutosarVariableRef(m_tresosDB, query, //
							dbLoadAttributesReadNvData, recurse, referencedIds);
					// This object's field is cleared before the loop because no returned row may
					// point to it. The loop then sets the field on every owning mapping found in
					// the cache, this one included.
					m_readNvData = null;

					boolean isDbClassLoadNvBlockDataMapping = false;
					for (Pair<Long, IAutosarVariableRef> referencedId : referencedIds)
					{
						final long id = referencedId.getFirst();
						INvBlockDataMapping other = (INvBlockDataMapping) cache.getEntity(dbGetType(), id);
						// An id not yet cached triggers one full load of all NvBlockDataMapping
						// rows per pass; ids still missing after that are skipped.
						if (other == null && !isDbClassLoadNvBlockDataMapping)
						{
							dbClassLoadNvBlockDataMapping(m_tresosDB, false);
							isDbClassLoadNvBlockDataMapping = true;
							other = (INvBlockDataMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof NvBlockDataMapping)
						{
							((NvBlockDataMapping) other).m_readNvData = referencedId.getLast();
						}
					}
					// Marked loaded even when some ids could not be matched, so they are not
					// retried until a recursive load.
					cache.setLoaded(dbGetType(), 0);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * @brief Saves the IAutosarVariableRef in the database
	 */
	protected void dbSaveReadNvData(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent() && m_readNvData != null)
		{
			dbSetReadNvData(m_readNvData, ref);
		}
	}

	protected void setWrittenNvData_(IAutosarVariableRef writtenNvData)
	{
		setWrittenNvData(writtenNvData);
	}

	protected AutosarVariableRef getWrittenNvData_()
	{
		dbLoadWrittenNvData(false);
		return (AutosarVariableRef) m_writtenNvData;
	}

	/**
	 * @brief Set a new WrittenNvData for this object.
	 * @param writtenNvData the IAutosarVariableRef to be set.
	 * @throws TresosDBException if failed to add
	 */
	@Override
	public void setWrittenNvData(IAutosarVariableRef writtenNvData)
		throws TresosDBException
	{
		// We need to load the data from the database first since we are overriding it later
		dbLoadWrittenNvData(false);

		if (m_writtenNvData == writtenNvData)
		{
			return;
		}

		checkSetWrittenNvData(writtenNvData);

		// As in setReadNvData, m_writtenNvData is never null in the null branch, because the
		// equality check returned earlier.
		if (writtenNvData == null)
		{
			// Set the backward reference to null
			((AutosarVariableRef) m_writtenNvData).nonRecursiveSetNvBlockDataMappingOfWrittenNvData(null);
		}
		else
		{
			// Set the backward reference to this
			((AutosarVariableRef) writtenNvData).nonRecursiveSetNvBlockDataMappingOfWrittenNvData(this);
		}
	}

	/**
	 * @brief Non-recursive method intended for internal use to set the new IAutosarVariableRef for this object
	 * @param writtenNvData to be added to WrittenNvData
	 * @throws TresosDBException if failed to add
	 */
	public void nonRecursiveSetWrittenNvData(IAutosarVariableRef writtenNvData)
		throws TresosDBException
	{
		// We need to load the data from the database first since we are overriding it later
		dbLoadWrittenNvData(false);

		if (m_writtenNvData == writtenNvData)
		{
			return;
		}

		m_writtenNvData = writtenNvData;

		if (m_writtenNvData != null)
		{
			dbSetWrittenNvData(m_writtenNvData);
		}
	}

	/**
	 * @brief Check, if it is safe to add a new IAutosarVariableRef as a child
	 * @param writtenNvData the reference to be added as a new child
	 * @throws TresosDBException If it is not safe to add the child
	 */
	private void checkSetWrittenNvData(IAutosarVariableRef writtenNvData)
		throws TresosDBException
	{
		if (writtenNvData == null)
		{
			return;
		}

		IClassEntity parent = ((IClassEntity) writtenNvData).modelGetParent();
		if (writtenNvData.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && writtenNvData.dbGetTresosDB() != null && (dbGetTresosDB() != writtenNvData.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * @brief Remove all IAutosarVariableRef objects from this object
	 * @throws TresosDBException if failed to remove
	 */
	protected void unsetAllWrittenNvData()
		throws TresosDBException
	{
		setWrittenNvData(null);
	}

	/**
	 * @brief Returns the WrittenNvData of this object.
	 * @return IAutosarVariableRef the WrittenNvData
	 * @throws if failed
	 */
	@Override
	public IAutosarVariableRef getWrittenNvData()
		throws TresosDBException
	{
		dbLoadWrittenNvData(false);
		return m_writtenNvData;
	}

	/**
	 * @brief Returns the WrittenNvData of this object.
	 * @return IAutosarVariableRef the WrittenNvData
	 * @throws if failed
	 * @throws TresosDBException if no data available
	 */
	@Override
	public IAutosarVariableRef getValidWrittenNvData()
		throws TresosDBException
	{
		if (!isWrittenNvDataValid())
		{
			throw newInvalidQueryException("WrittenNvData");
		}
		return getWrittenNvData();
	}

	/**
	 * @brief Check if the WrittenNvData has an assigned value
	 * @return boolean Returns true if the WrittenNvData has an assigned value, false otherwise
	 */
	@Override
	public boolean isWrittenNvDataValid()
		throws TresosDBException
	{
		// Return whether this attribute is valid
		dbLoadWrittenNvData(false);
		return m_writtenNvData != null;
	}

	/**
	 * @brief Check if the WrittenNvData is optional
	 * @return boolean Returns true if the WrittenNvData is optional, false otherwise
	 */
	@Override
	public boolean isWrittenNvDataOptional()
	{
		// Return whether this attribute is optional
		// Multiplicity [0..1]
		return true;
	}

	private void dbSetWrittenNvData(IAutosarVariableRef writtenNvData)
		throws TresosDBException
	{
		dbSetWrittenNvData(writtenNvData, DB_SAVE_BOTH);
	}

	/**
	 * @brief Save the new IAutosarVariableRef child to the database
	 * @param writtenNvData to be added as a new child
	 * @throws TresosDBException If not saved successfully
	 */
	private void dbSetWrittenNvData(IAutosarVariableRef writtenNvData, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!writtenNvData.dbIsPersistent())
				{
					((IPersistentEntity) writtenNvData).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) writtenNvData).dbSave(m_tresosDB, ref);
				}

				long otherId = writtenNvData.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("NvBlockDataMapping_dbSetWrittenNvData");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("NvBlockDataMapping_dbSetWrittenNvData", //
								accessor.createUpdateRow("SWC2_AutosarVariableRef", "ID", null, new String[] {
									"AutosarVariableRef_NvBlockDataMappingOfWrittenNvData_ID" }));
					}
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
	}

	/**
	 * @brief Load the IAutosarVariableRef from the database
	 */
	protected void dbLoadWrittenNvData(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(dbGetType(), 1))
				{
					return;
				}

				List<String> dbLoadAttributesWrittenNvData = Arrays.asList(new String[] {
					});

				PreparedStatement query = accessor.getPreparedStatement("NvBlockDataMapping_dbLoadWrittenNvData");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("NvBlockDataMapping_dbLoadWrittenNvData", //
								accessor.createSelectRow("SWC2_AutosarVariableRef", "ID", null,
								"AutosarVariableRef_NvBlockDataMappingOfWrittenNvData_ID", dbLoadAttributesWrittenNvData.toArray(new String [dbLoadAttributesWrittenNvData.size()])));
					}

					List<Pair<Long, IAutosarVariableRef>> referencedIds = new ArrayList<Pair<Long, IAutosarVariableRef>>();
					AutosarVariableRef.dbClassLoadAutosarVariableRef(m_tresosDB, query, //
							dbLoadAttributesWrittenNvData, recurse, referencedIds);
					m_writtenNvData = null;

					boolean isDbClassLoadNvBlockDataMapping = false;
					for (Pair<Long, IAutosarVariableRef> referencedId : referencedIds)
					{
						final long id = referencedId.getFirst();
						INvBlockDataMapping other = (INvBlockDataMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadNvBlockDataMapping)
						{
							dbClassLoadNvBlockDataMapping(m_tresosDB, false);
							isDbClassLoadNvBlockDataMapping = true;
							other = (INvBlockDataMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof NvBlockDataMapping)
						{
							((NvBlockDataMapping) other).m_writtenNvData = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * @brief Saves the IAutosarVariableRef in the database
	 */
	protected void dbSaveWrittenNvData(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent() && m_writtenNvData != null)
		{
			dbSetWrittenNvData(m_writtenNvData, ref);
		}
	}

	protected void setNvRamBlockElement_(IAutosarVariableRef nvRamBlockElement)
	{
		setNvRamBlockElement(nvRamBlockElement);
	}

	protected AutosarVariableRef getNvRamBlockElement_()
	{
		dbLoadNvRamBlockElement(false);
		return (AutosarVariableRef) m_nvRamBlockElement;
	}

	/**
	 * @brief Set a new NvRamBlockElement for this object.
	 * @param nvRamBlockElement the IAutosarVariableRef to be set.
	 * @throws TresosDBException if failed to add
	 */
	@Override
	public void setNvRamBlockElement(IAutosarVariableRef nvRamBlockElement)
		throws TresosDBException
	{
		// We need to load the data from the database first since we are overriding it later
		dbLoadNvRamBlockElement(false);

		if (m_nvRamBlockElement == nvRamBlockElement)
		{
			return;
		}

		checkSetNvRamBlockElement(nvRamBlockElement);

		// As in setReadNvData, m_nvRamBlockElement is never null in the null branch, because the
		// equality check returned earlier.
		if (nvRamBlockElement == null)
		{
			// Set the backward reference to null
			((AutosarVariableRef) m_nvRamBlockElement).nonRecursiveSetNvBlockDataMappingOfNvRamBlockElement(null);
		}
		else
		{
			// Set the backward reference to this
			((AutosarVariableRef) nvRamBlockElement).nonRecursiveSetNvBlockDataMappingOfNvRamBlockElement(this);
		}
	}

	/**
	 * @brief Non-recursive method intended for internal use to set the new IAutosarVariableRef for this object
	 * @param nvRamBlockElement to be added to NvRamBlockElement
	 * @throws TresosDBException if failed to add
	 */
	public void nonRecursiveSetNvRamBlockElement(IAutosarVariableRef nvRamBlockElement)
		throws TresosDBException
	{
		// We need to load the data from the database first since we are overriding it later
		dbLoadNvRamBlockElement(false);

		if (m_nvRamBlockElement == nvRamBlockElement)
		{
			return;
		}

		m_nvRamBlockElement = nvRamBlockElement;

		if (m_nvRamBlockElement != null)
		{
			dbSetNvRamBlockElement(m_nvRamBlockElement);
		}
	}

	/**
	 * @brief Check, if it is safe to add a new IAutosarVariableRef as a child
	 * @param nvRamBlockElement the reference to be added as a new child
	 * @throws TresosDBException If it is not safe to add the child
	 */
	private void checkSetNvRamBlockElement(IAutosarVariableRef nvRamBlockElement)
		throws TresosDBException
	{
		if (nvRamBlockElement == null)
		{
			return;
		}

		IClassEntity parent = ((IClassEntity) nvRamBlockElement).modelGetParent();
		if (nvRamBlockElement.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && nvRamBlockElement.dbGetTresosDB() != null && (dbGetTresosDB() != nvRamBlockElement.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * @brief Remove all IAutosarVariableRef objects from this object
	 * @throws TresosDBException if failed to remove
	 */
	protected void unsetAllNvRamBlockElement()
		throws TresosDBException
	{
		setNvRamBlockElement(null);
	}

	/**
	 * @brief Returns the NvRamBlockElement of this object.
	 * @return IAutosarVariableRef the NvRamBlockElement
	 * @throws if failed
	 */
	@Override
	public IAutosarVariableRef getNvRamBlockElement()
		throws TresosDBException
	{
		dbLoadNvRamBlockElement(false);
		return m_nvRamBlockElement;
	}

	/**
	 * @brief Returns the NvRamBlockElement of this object.
	 * @return IAutosarVariableRef the NvRamBlockElement
	 * @throws if failed
	 * @throws TresosDBException if no data available
	 */
	@Override
	public IAutosarVariableRef getValidNvRamBlockElement()
		throws TresosDBException
	{
		if (!isNvRamBlockElementValid())
		{
			throw newInvalidQueryException("NvRamBlockElement");
		}
		return getNvRamBlockElement();
	}

	/**
	 * @brief Check if the NvRamBlockElement has an assigned value
	 * @return boolean Returns true if the NvRamBlockElement has an assigned value, false otherwise
	 */
	@Override
	public boolean isNvRamBlockElementValid()
		throws TresosDBException
	{
		// Return whether this attribute is valid
		dbLoadNvRamBlockElement(false);
		return m_nvRamBlockElement != null;
	}

	/**
	 * @brief Check if the NvRamBlockElement is optional
	 * @return boolean Returns true if the NvRamBlockElement is optional, false otherwise
	 */
	@Override
	public boolean isNvRamBlockElementOptional()
	{
		// Return whether this attribute is optional
		// Multiplicity [0..1]
		return true;
	}

	private void dbSetNvRamBlockElement(IAutosarVariableRef nvRamBlockElement)
		throws TresosDBException
	{
		dbSetNvRamBlockElement(nvRamBlockElement, DB_SAVE_BOTH);
	}

	/**
	 * @brief Save the new IAutosarVariableRef child to the database
	 * @param nvRamBlockElement to be added as a new child
	 * @throws TresosDBException If not saved successfully
	 */
	private void dbSetNvRamBlockElement(IAutosarVariableRef nvRamBlockElement, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!nvRamBlockElement.dbIsPersistent())
				{
					((IPersistentEntity) nvRamBlockElement).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) nvRamBlockElement).dbSave(m_tresosDB, ref);
				}

				long otherId = nvRamBlockElement.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("NvBlockDataMapping_dbSetNvRamBlockElement");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("NvBlockDataMapping_dbSetNvRamBlockElement", //
								accessor.createUpdateRow("SWC2_AutosarVariableRef", "ID", null, new String[] {
									"AutosarVariableRef_NvBlockDataMappingOfNvRamBlockElement_ID" }));
					}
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
	}

	/**
	 * @brief Load the IAutosarVariableRef from the database
	 */
	protected void dbLoadNvRamBlockElement(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(dbGetType(), 2))
				{
					return;
				}

				List<String> dbLoadAttributesNvRamBlockElement = Arrays.asList(new String[] {
					});

				PreparedStatement query = accessor.getPreparedStatement("NvBlockDataMapping_dbLoadNvRamBlockElement");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("NvBlockDataMapping_dbLoadNvRamBlockElement", //
								accessor.createSelectRow("SWC2_AutosarVariableRef", "ID", null,
								"AutosarVariableRef_NvBlockDataMappingOfNvRamBlockElement_ID", dbLoadAttributesNvRamBlockElement.toArray(new String [dbLoadAttributesNvRamBlockElement.size()])));
					}

					List<Pair<Long, IAutosarVariableRef>> referencedIds = new ArrayList<Pair<Long, IAutosarVariableRef>>();
					AutosarVariableRef.dbClassLoadAutosarVariableRef(m_tresosDB, query, //
							dbLoadAttributesNvRamBlockElement, recurse, referencedIds);
					m_nvRamBlockElement = null;

					boolean isDbClassLoadNvBlockDataMapping = false;
					for (Pair<Long, IAutosarVariableRef> referencedId : referencedIds)
					{
						final long id = referencedId.getFirst();
						INvBlockDataMapping other = (INvBlockDataMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadNvBlockDataMapping)
						{
							dbClassLoadNvBlockDataMapping(m_tresosDB, false);
							isDbClassLoadNvBlockDataMapping = true;
							other = (INvBlockDataMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof NvBlockDataMapping)
						{
							((NvBlockDataMapping) other).m_nvRamBlockElement = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 2);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * @brief Saves the IAutosarVariableRef in the database
	 */
	protected void dbSaveNvRamBlockElement(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent() && m_nvRamBlockElement != null)
		{
			dbSetNvRamBlockElement(m_nvRamBlockElement, ref);
		}
	}

	protected void setNvBlockDescriptor_(INvBlockDescriptor nvBlockDescriptor)
	{
		setNvBlockDescriptor(nvBlockDescriptor);
	}

	protected NvBlockDescriptor getNvBlockDescriptor_()
	{
		dbLoadNvBlockDescriptor(false);
		return (NvBlockDescriptor) m_nvBlockDescriptor;
	}

	/**
	 * @brief Set a new NvBlockDescriptor for this object.
	 * @param nvBlockDescriptor the INvBlockDescriptor to be set.
	 * @throws TresosDBException if failed to add
	 */
	@Override
	public void setNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor)
		throws TresosDBException
	{
		// We need to load the data from the database first since we are overriding it later
		dbLoadNvBlockDescriptor(false);

		if (m_nvBlockDescriptor == nvBlockDescriptor)
		{
			return;
		}

		checkSetNvBlockDescriptor(nvBlockDescriptor);

		nonRecursiveSetNvBlockDescriptor(nvBlockDescriptor);
	}

	/**
	 * @brief Non-recursive method intended for internal use to set the new INvBlockDescriptor for this object
	 * @param nvBlockDescriptor to be added to NvBlockDescriptor
	 * @throws TresosDBException if failed to add
	 */
	public void nonRecursiveSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor)
		throws TresosDBException
	{
		// We need to load the data from the database first since we are overriding it later
		dbLoadNvBlockDescriptor(false);

		if (m_nvBlockDescriptor == nvBlockDescriptor)
		{
			return;
		}

		INvBlockDescriptor old = m_nvBlockDescriptor;

		// The old parent drops this mapping from its side before the new parent is linked.
		if (old instanceof NvBlockDescriptor)
		{
			((NvBlockDescriptor) old).nonRecursiveRemoveNvBlockDataMapping(this);
		}

		if (nvBlockDescriptor == null)
		{
			// The field is cleared before dbUnsetNvBlockDescriptor, which calls dbDelete. The
			// unsetAllNvBlockDescriptor inside that nested dbDelete then finds the field already
			// null and returns at its equality check instead of recursing.
			m_nvBlockDescriptor = null;
			dbUnsetNvBlockDescriptor(old);
			dbSetTresosDB(null);
		}

		m_nvBlockDescriptor = nvBlockDescriptor;

		// The mapping, and through dbSetTresosDB its four children, follow the new parent's
		// database.
		if (m_nvBlockDescriptor != null)
		{
			// Set other end of relation
			if (m_nvBlockDescriptor instanceof NvBlockDescriptor)
			{
				((NvBlockDescriptor) m_nvBlockDescriptor).nonRecursiveAddNvBlockDataMapping(this);
			}

			// Update the child in the database
			dbSetTresosDB(m_nvBlockDescriptor.dbGetTresosDB());
			dbSetNvBlockDescriptor(m_nvBlockDescriptor);
		}
	}

	/**
	 * @brief Check, if it is safe to set a new INvBlockDescriptor as parent
	 * @param nvBlockDescriptor the parent to be set
	 * @throws TresosDBException If it is not safe to set the parent
	 */
	private void checkSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor)
		throws TresosDBException
	{
		if (nvBlockDescriptor == null)
		{
			return;
		}

		// A mapping already in a database but with no parent is a root and cannot be reparented.
		// modelHasParent resolves parents through lazy loads.
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && nvBlockDescriptor.dbGetTresosDB() != null && (dbGetTresosDB() != nvBlockDescriptor.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * @brief Remove all INvBlockDescriptor objects from this object
	 * @throws TresosDBException if failed to remove
	 */
	protected void unsetAllNvBlockDescriptor()
		throws TresosDBException
	{
		setNvBlockDescriptor(null);
	}

	/**
	 * @brief Returns the NvBlockDescriptor of this object.
	 * @return INvBlockDescriptor the NvBlockDescriptor
	 * @throws if failed
	 */
	@Override
	public INvBlockDescriptor getNvBlockDescriptor()
		throws TresosDBException
	{
		dbLoadNvBlockDescriptor(false);
		return m_nvBlockDescriptor;
	}

	/**
	 * @brief Returns the NvBlockDescriptor of this object.
	 * @return INvBlockDescriptor the NvBlockDescriptor
	 * @throws if failed
	 * @throws TresosDBException if no data available
	 */
	@Override
	public INvBlockDescriptor getValidNvBlockDescriptor()
		throws TresosDBException
	{
		if (!isNvBlockDescriptorValid())
		{
			throw newInvalidQueryException("NvBlockDescriptor");
		}
		return getNvBlockDescriptor();
	}

	/**
	 * @brief Check if the NvBlockDescriptor has an assigned value
	 * @return boolean Returns true if the NvBlockDescriptor has an assigned value, false otherwise
	 */
	@Override
	public boolean isNvBlockDescriptorValid()
		throws TresosDBException
	{
		// Return whether this attribute is valid
		return getNvBlockDescriptor() != null;
	}

	/**
	 * @brief Check if the NvBlockDescriptor is optional
	 * @return boolean Returns true if the NvBlockDescriptor is optional, false otherwise
	 */
	@Override
	public boolean isNvBlockDescriptorOptional()
	{
		// Return whether this attribute is optional
		// Multiplicity [0..1]
		return true;
	}

	private void dbSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor)
		throws TresosDBException
	{
		dbSetNvBlockDescriptor(nvBlockDescriptor, DB_SAVE_BOTH);
	}

	/**
	 * @brief Save the new INvBlockDescriptor parent to the database
	 * @param nvBlockDescriptor the parent to be saved
	 * @throws TresosDBException If not saved successfully
	 */
	private void dbSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, int ref)
		throws TresosDBException
	{
		// Nothing to do in case of opposite-end reference
	}

	private void dbUnsetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor)
		throws TresosDBException
	{
		// Without a parent this mapping is removed from the database
		dbDelete();
	}

	/**
	 * @brief Load the INvBlockDescriptor from the database
	 */
	protected void dbLoadNvBlockDescriptor(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(dbGetType(), 3))
				{
					return;
				}

				// These columns are selected with each descriptor and handed to its loader. The
				// list is built into the cached statement only when that statement is first
				// created.
				List<String> dbLoadAttributesNvBlockDescriptor = Arrays.asList(new String[] {
						"category", "uuid", "shortName", "supportDirtyFlag",});

				PreparedStatement query = accessor.getPreparedStatement("NvBlockDataMapping_dbLoadNvBlockDescriptor");
				try
				{
					if (query == null)
					{
						// The foreign key is the NvBlockDataMapping_NvBlockDescriptor_ID column of
						// the mapping row, and this join reads it from the mapping side.
						query = accessor.createPreparedStatement("NvBlockDataMapping_dbLoadNvBlockDescriptor", //
								accessor.createSelectIdsFromJoin("SWC2_NvBlockDescriptor", "ID", null,
										"SWC2_NvBlockDataMapping", "ID", "NvBlockDataMapping_NvBlockDescriptor_ID", dbLoadAttributesNvBlockDescriptor.toArray(new String[dbLoadAttributesNvBlockDescriptor.size()])));
					}

					List<Pair<Long, INvBlockDescriptor>> referencedIds = new ArrayList<Pair<Long, INvBlockDescriptor>>();
					NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB, query, //
							dbLoadAttributesNvBlockDescriptor, recurse, referencedIds);
					m_nvBlockDescriptor = null;

					boolean isDbClassLoadNvBlockDataMapping = false;
					for (Pair<Long, INvBlockDescriptor> referencedId : referencedIds)
					{
						final long id = referencedId.getFirst();
						INvBlockDataMapping other = (INvBlockDataMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadNvBlockDataMapping)
						{
							dbClassLoadNvBlockDataMapping(m_tresosDB, false);
							isDbClassLoadNvBlockDataMapping = true;
							other = (INvBlockDataMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof NvBlockDataMapping)
						{
							((NvBlockDataMapping) other).m_nvBlockDescriptor = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 3);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * @brief Saves the INvBlockDescriptor in the database
	 */
	protected void dbSaveNvBlockDescriptor(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent() && m_nvBlockDescriptor != null)
		{
			dbSetNvBlockDescriptor(m_nvBlockDescriptor, ref);
		}
	}

	protected void setWrittenReadNvData_(IAutosarVariableRef writtenReadNvData)
	{
		setWrittenReadNvData(writtenReadNvData);
	}

	protected AutosarVariableRef getWrittenReadNvData_()
	{
		dbLoadWrittenReadNvData(false);
		return (AutosarVariableRef) m_writtenReadNvData;
	}

	/**
	 * @brief Set a new WrittenReadNvData for this object.
	 * @param writtenReadNvData the IAutosarVariableRef to be set.
	 * @throws TresosDBException if failed to add
	 */
	@Override
	public void setWrittenReadNvData(IAutosarVariableRef writtenReadNvData)
		throws TresosDBException
	{
		// We need to load the data from the database first since we are overriding it later
		dbLoadWrittenReadNvData(false);

		if (m_writtenReadNvData == writtenReadNvData)
		{
			return;
		}

		checkSetWrittenReadNvData(writtenReadNvData);

		// As in setReadNvData, m_writtenReadNvData is never null in the null branch, because the
		// equality check returned earlier.
		if (writtenReadNvData == null)
		{
			// Set the backward reference to null
			((AutosarVariableRef) m_writtenReadNvData).nonRecursiveSetNvBlockDataMappingOfWrittenReadNvData(null);
		}
		else
		{
			// Set the backward reference to this
			((AutosarVariableRef) writtenReadNvData).nonRecursiveSetNvBlockDataMappingOfWrittenReadNvData(this);
		}
	}

	/**
	 * @brief Non-recursive method intended for internal use to set the new IAutosarVariableRef for this object
	 * @param writtenReadNvData to be added to WrittenReadNvData
	 * @throws TresosDBException if failed to add
	 */
	public void nonRecursiveSetWrittenReadNvData(IAutosarVariableRef writtenReadNvData)
		throws TresosDBException
	{
		// We need to load the data from the database first since we are overriding it later
		dbLoadWrittenReadNvData(false);

		if (m_writtenReadNvData == writtenReadNvData)
		{
			return;
		}

		m_writtenReadNvData = writtenReadNvData;

		if (m_writtenReadNvData != null)
		{
			dbSetWrittenReadNvData(m_writtenReadNvData);
		}
	}

	/**
	 * @brief Check, if it is safe to add a new IAutosarVariableRef as a child
	 * @param writtenReadNvData the reference to be added as a new child
	 * @throws TresosDBException If it is not safe to add the child
	 */
	private void checkSetWrittenReadNvData(IAutosarVariableRef writtenReadNvData)
		throws TresosDBException
	{
		if (writtenReadNvData == null)
		{
			return;
		}

		IClassEntity parent = ((IClassEntity) writtenReadNvData).modelGetParent();
		if (writtenReadNvData.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && writtenReadNvData.dbGetTresosDB() != null && (dbGetTresosDB() != writtenReadNvData.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * @brief Remove all IAutosarVariableRef objects from this object
	 * @throws TresosDBException if failed to remove
	 */
	protected void unsetAllWrittenReadNvData()
		throws TresosDBException
	{
		setWrittenReadNvData(null);
	}

	/**
	 * @brief Returns the WrittenReadNvData of this object.
	 * @return IAutosarVariableRef the WrittenReadNvData
	 * @throws if failed
	 */
	@Override
	public IAutosarVariableRef getWrittenReadNvData()
		throws TresosDBException
	{
		dbLoadWrittenReadNvData(false);
		return m_writtenReadNvData;
	}

	/**
	 * @brief Returns the WrittenReadNvData of this object.
	 * @return IAutosarVariableRef the WrittenReadNvData
	 * @throws if failed
	 * @throws TresosDBException if no data available
	 */
	@Override
	public IAutosarVariableRef getValidWrittenReadNvData()
		throws TresosDBException
	{
		if (!isWrittenReadNvDataValid())
		{
			throw newInvalidQueryException("WrittenReadNvData");
		}
		return getWrittenReadNvData();
	}

	/**
	 * @brief Check if the WrittenReadNvData has an assigned value
	 * @return boolean Returns true if the WrittenReadNvData has an assigned value, false otherwise
	 */
	@Override
	public boolean isWrittenReadNvDataValid()
		throws TresosDBException
	{
		// Return whether this attribute is valid
		dbLoadWrittenReadNvData(false);
		return m_writtenReadNvData != null;
	}

	/**
	 * @brief Check if the WrittenReadNvData is optional
	 * @return boolean Returns true if the WrittenReadNvData is optional, false otherwise
	 */
	@Override
	public boolean isWrittenReadNvDataOptional()
	{
		// Return whether this attribute is optional
		// Multiplicity [0..1]
		return true;
	}

	private void dbSetWrittenReadNvData(IAutosarVariableRef writtenReadNvData)
		throws TresosDBException
	{
		dbSetWrittenReadNvData(writtenReadNvData, DB_SAVE_BOTH);
	}

	/**
	 * @brief Save the new IAutosarVariableRef child to the database
	 * @param writtenReadNvData to be added as a new child
	 * @throws TresosDBException If not saved successfully
	 */
	private void dbSetWrittenReadNvData(IAutosarVariableRef writtenReadNvData, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!writtenReadNvData.dbIsPersistent())
				{
					((IPersistentEntity) writtenReadNvData).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) writtenReadNvData).dbSave(m_tresosDB, ref);
				}

				long otherId = writtenReadNvData.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("NvBlockDataMapping_dbSetWrittenReadNvData");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("NvBlockDataMapping_dbSetWrittenReadNvData", //
								accessor.createUpdateRow("SWC2_AutosarVariableRef", "ID", null, new String[] {
									"AutosarVariableRef_NvBlockDataMappingOfWrittenReadNvData_ID" }));
					}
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
	}

	/**
	 * @brief Load the IAutosarVariableRef from the database
	 */
	protected void dbLoadWrittenReadNvData(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(dbGetType(), 4))
				{
					return;
				}

				List<String> dbLoadAttributesWrittenReadNvData = Arrays.asList(new String[] {
					});

				PreparedStatement query = accessor.getPreparedStatement("NvBlockDataMapping_dbLoadWrittenReadNvData");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("NvBlockDataMapping_dbLoadWrittenReadNvData", //
								accessor.createSelectRow("SWC2_AutosarVariableRef", "ID", null,
								"AutosarVariableRef_NvBlockDataMappingOfWrittenReadNvData_ID", dbLoadAttributesWrittenReadNvData.toArray(new String [dbLoadAttributesWrittenReadNvData.size()])));
					}

					List<Pair<Long, IAutosarVariableRef>> referencedIds = new ArrayList<Pair<Long, IAutosarVariableRef>>();
					AutosarVariableRef.dbClassLoadAutosarVariableRef(m_tresosDB, query, //
							dbLoadAttributesWrittenReadNvData, recurse, referencedIds);
					m_writtenReadNvData = null;

					boolean isDbClassLoadNvBlockDataMapping = false;
					for (Pair<Long, IAutosarVariableRef> referencedId : referencedIds)
					{
						final long id = referencedId.getFirst();
						INvBlockDataMapping other = (INvBlockDataMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadNvBlockDataMapping)
						{
							dbClassLoadNvBlockDataMapping(m_tresosDB, false);
							isDbClassLoadNvBlockDataMapping = true;
							other = (INvBlockDataMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof NvBlockDataMapping)
						{
							((NvBlockDataMapping) other).m_writtenReadNvData = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 4);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * @brief Saves the IAutosarVariableRef in the database
	 */
	protected void dbSaveWrittenReadNvData(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent() && m_writtenReadNvData != null)
		{
			dbSetWrittenReadNvData(m_writtenReadNvData, ref);
		}
	}

	protected void setBulkNvDataDescriptor_(IBulkNvDataDescriptor bulkNvDataDescriptor)
	{
		setBulkNvDataDescriptor(bulkNvDataDescriptor);
	}

	protected BulkNvDataDescriptor getBulkNvDataDescriptor_()
	{
		dbLoadBulkNvDataDescriptor(false);
		return (BulkNvDataDescriptor) m_bulkNvDataDescriptor;
	}

	/**
	 * @brief Set a new BulkNvDataDescriptor for this object.
	 * @param bulkNvDataDescriptor the IBulkNvDataDescriptor to be set.
	 * @throws TresosDBException if failed to add
	 */
	@Override
	public void setBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor)
		throws TresosDBException
	{
		// We need to load the data from the database first since we are overriding it later
		dbLoadBulkNvDataDescriptor(false);

		if (m_bulkNvDataDescriptor == bulkNvDataDescriptor)
		{
			return;
		}

		checkSetBulkNvDataDescriptor(bulkNvDataDescriptor);

		nonRecursiveSetBulkNvDataDescriptor(bulkNvDataDescriptor);
	}

	/**
	 * @brief Non-recursive method intended for internal use to set the new IBulkNvDataDescriptor for this object
	 * @param bulkNvDataDescriptor to be set as BulkNvDataDescriptor
	 * @throws TresosDBException if failed to add
	 */
	public void nonRecursiveSetBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor)
		throws TresosDBException
	{
		// We need to load the data from the database first since we are overriding it later
		dbLoadBulkNvDataDescriptor(false);

		if (m_bulkNvDataDescriptor == bulkNvDataDescriptor)
		{
			return;
		}

		IBulkNvDataDescriptor old = m_bulkNvDataDescriptor;

		if (old instanceof BulkNvDataDescriptor)
		{
			((BulkNvDataDescriptor) old).nonRecursiveRemoveNvBlockDataMapping(this);
		}

		// Same order as for NvBlockDescriptor: the field is cleared before
		// dbUnsetBulkNvDataDescriptor runs dbDelete, so the nested unset stops at its equality
		// check.
		if (bulkNvDataDescriptor == null)
		{
			m_bulkNvDataDescriptor = null;
			dbUnsetBulkNvDataDescriptor(old);
			dbSetTresosDB(null);
		}

		m_bulkNvDataDescriptor = bulkNvDataDescriptor;

		if (m_bulkNvDataDescriptor != null)
		{
			if (m_bulkNvDataDescriptor instanceof BulkNvDataDescriptor)
			{
				((BulkNvDataDescriptor) m_bulkNvDataDescriptor).nonRecursiveAddNvBlockDataMapping(this);
			}

			// Update the child in the database
			dbSetTresosDB(m_bulkNvDataDescriptor.dbGetTresosDB());
			dbSetBulkNvDataDescriptor(m_bulkNvDataDescriptor);
		}
	}

	/**
	 * @brief Check, if it is safe to set a new IBulkNvDataDescriptor as parent
	 * @param bulkNvDataDescriptor the parent to be set
	 * @throws TresosDBException If it is not safe to set the parent
	 */
	private void checkSetBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor)
		throws TresosDBException
	{
		if (bulkNvDataDescriptor == null)
		{
			return;
		}

		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && bulkNvDataDescriptor.dbGetTresosDB() != null
				&& (dbGetTresosDB() != bulkNvDataDescriptor.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * @brief Remove all IBulkNvDataDescriptor objects from this object
	 * @throws TresosDBException if failed to remove
	 */
	protected void unsetAllBulkNvDataDescriptor()
		throws TresosDBException
	{
		setBulkNvDataDescriptor(null);
	}

	/**
	 * @brief Returns the BulkNvDataDescriptor of this object.
	 * @return IBulkNvDataDescriptor the BulkNvDataDescriptor
	 * @throws if failed
	 */
	@Override
	public IBulkNvDataDescriptor getBulkNvDataDescriptor()
		throws TresosDBException
	{
		dbLoadBulkNvDataDescriptor(false);
		return m_bulkNvDataDescriptor;
	}

	/**
	 * @brief Returns the BulkNvDataDescriptor of this object.
	 * @return IBulkNvDataDescriptor the BulkNvDataDescriptor
	 * @throws if failed
	 * @throws TresosDBException if no data available
	 */
	@Override
	public IBulkNvDataDescriptor getValidBulkNvDataDescriptor()
		throws TresosDBException
	{
		if (!isBulkNvDataDescriptorValid())
		{
			throw newInvalidQueryException("BulkNvDataDescriptor");
		}

		return getBulkNvDataDescriptor();
	}

	/**
	 * @brief Check if the BulkNvDataDescriptor has an assigned value
	 * @return boolean Returns true if the BulkNvDataDescriptor has an assigned value, false otherwise
	 */
	@Override
	public boolean isBulkNvDataDescriptorValid()
		throws TresosDBException
	{

		// Return whether this attribute is valid
		return getBulkNvDataDescriptor() != null;
	}

	/**
	 * @brief Check if the BulkNvDataDescriptor is optional
	 * @return boolean Returns true if the BulkNvDataDescriptor is optional, false otherwise
	 */
	@Override
	public boolean isBulkNvDataDescriptorOptional()
	{
		// Return whether this attribute is optional
		// Multiplicity [0..1]
		return true;
	}

	private void dbSetBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor)
		throws TresosDBException
	{
		dbSetBulkNvDataDescriptor(bulkNvDataDescriptor, DB_SAVE_BOTH);
	}

	/**
	 * @brief Save the new IBulkNvDataDescriptor parent to the database
	 * @param bulkNvDataDescriptor the parent to be saved
	 * @throws TresosDBException If not saved successfully
	 */
	private void dbSetBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor, int ref)
		throws TresosDBException
	{
		// Nothing to do in case of opposite-end reference
	}

	private void dbUnsetBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor)
		throws TresosDBException
	{
		// Without a parent this mapping is removed from the database
		dbDelete();
	}

	/**
	 * @brief Load the IBulkNvDataDescriptor from the database
	 */
	protected void dbLoadBulkNvDataDescriptor(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(dbGetType(), 5))
				{
					return;
				}

				List<String> dbLoadAttributesBulkNvDataDescriptor = Arrays.asList(new String[] {
						"category", "uuid", "shortName",});

				PreparedStatement query = accessor.getPreparedStatement("NvBlockDataMapping_dbLoadBulkNvDataDescriptor");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("NvBlockDataMapping_dbLoadBulkNvDataDescriptor", //
								accessor.createSelectIdsFromJoin("SWC2_BulkNvDataDescriptor", "ID", null,
										"SWC2_NvBlockDataMapping", "ID", "NvBlockDataMapping_BulkNvDataDescriptor_ID", dbLoadAttributesBulkNvDataDescriptor.toArray(new String[dbLoadAttributesBulkNvDataDescriptor.size()])));
					}

					List<Pair<Long, IBulkNvDataDescriptor>> referencedIds = new ArrayList<Pair<Long, IBulkNvDataDescriptor>>();
					BulkNvDataDescriptor.dbClassLoadBulkNvDataDescriptor(m_tresosDB, query, //
							dbLoadAttributesBulkNvDataDescriptor, recurse, referencedIds);
					m_bulkNvDataDescriptor = null;

					boolean isDbClassLoadNvBlockDataMapping = false;
					for (Pair<Long, IBulkNvDataDescriptor> referencedId : referencedIds)
					{
						final long id = referencedId.getFirst();
						INvBlockDataMapping other = (INvBlockDataMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadNvBlockDataMapping)
						{
							dbClassLoadNvBlockDataMapping(m_tresosDB, false);
							isDbClassLoadNvBlockDataMapping = true;
							other = (INvBlockDataMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof NvBlockDataMapping)
						{
							((NvBlockDataMapping) other).m_bulkNvDataDescriptor = referencedId.getLast();
						}
					}

					cache.setLoaded(dbGetType(), 5);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * @brief Saves the IBulkNvDataDescriptor in the database
	 */
	protected void dbSaveBulkNvDataDescriptor(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent() && m_bulkNvDataDescriptor != null)
		{
			dbSetBulkNvDataDescriptor(m_bulkNvDataDescriptor, ref);
		}
	}

	/**
	 * @brief Get all possible parent classes
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList( //
				IARPackage.class, IAUTOSAR.class, IBulkNvDataDescriptor.class, INvBlockDescriptor.class, INvBlockSwComponentType.class);
	}

	/**
	 * @brief Returns the parent class object
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		// NvBlockDescriptor
		IClassEntity parent;
		// NvBlockDescriptor is checked first, so it wins when both parents are set. Both getters
		// may run lazy loads.
		parent = (IClassEntity)getNvBlockDescriptor();
		if (parent != null)
		{
			return parent;
		}

		// BulkNvDataDescriptor
		parent = (IClassEntity)getBulkNvDataDescriptor();
		if (parent != null)
		{
			return parent;
		}

		return null;
	}

	/**
	 * @brief Check the NvBlockDataMapping has a valid parent relationship
	 * @return true if the NvBlockDataMapping has a Parent, false if it has no Parent resp. unknown Parent
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * @brief Returns a new instance of the entity
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new NvBlockDataMapping();
	}

	/**
	 * @brief Returns the name of the attribute based on the child itself
	 * @return Name of the attribute
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// readNvData
		if ( entity instanceof IAutosarVariableRef && getReadNvData() == entity)
			return "readNvData";
		// writtenNvData
		if ( entity instanceof IAutosarVariableRef && getWrittenNvData() == entity)
			return "writtenNvData";
		// NvRamBlockElement
		if ( entity instanceof IAutosarVariableRef && getNvRamBlockElement() == entity)
			return "nvRamBlockElement";
		// writtenReadNvData
		if ( entity instanceof IAutosarVariableRef && getWrittenReadNvData() == entity)
			return "writtenReadNvData";
		// Null for anything that is not one of the four current children, parents included.
		return null;
	}

	/**
	 * @brief Returns if this entity can have child entities
	 * @return true if this entity can have child entities, false otherwise
	 */
	public boolean modelAcceptsChilds()
	{
		return true;		// composition multiplicities = 1 or 0..1
	}

	private static List<String> s_modelChildNames = null;
	/**
	 * @brief Returns the list of names for all child types
	 * @return List<String> all external names for all child types
	 */
	@Override
	public List<String> modelGetChildNames()
	{
		// Lazy initialisation without locking. Concurrent first calls may each build the list, and
		// all builds have identical contents.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList( //
					"readNvData", "writtenNvData", "nvRamBlockElement", "writtenReadNvData");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * @brief Returns all composition childs of this entity
	 * @return Returns List<IClassEntity> containing all composition childs of this entity
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// readNvData
		IClassEntity readNvData = (IClassEntity)getReadNvData();
		if (readNvData != null)
		{
			results.add(readNvData);
		}

		// writtenNvData
		IClassEntity writtenNvData = (IClassEntity)getWrittenNvData();
		if (writtenNvData != null)
		{
			results.add(writtenNvData);
		}

		// NvRamBlockElement
		IClassEntity nvRamBlockElement = (IClassEntity)getNvRamBlockElement();
		if (nvRamBlockElement != null)
		{
			results.add(nvRamBlockElement);
		}

		// writtenReadNvData
		IClassEntity writtenReadNvData = (IClassEntity)getWrittenReadNvData();
		if (writtenReadNvData != null)
		{
			results.add(writtenReadNvData);
		}

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
		case "readNvData":
			{
				// readNvData
				IClassEntity readNvData = (IClassEntity)getReadNvData();
				if (readNvData != null)
				{
					results.add(readNvData);
				}
				break;
			}
		case "writtenNvData":
			{
				// writtenNvData
				IClassEntity writtenNvData = (IClassEntity)getWrittenNvData();
				if (writtenNvData != null)
				{
					results.add(writtenNvData);
				}
				break;
			}
		case "nvRamBlockElement":
			{
				// NvRamBlockElement
				IClassEntity nvRamBlockElement = (IClassEntity)getNvRamBlockElement();
				if (nvRamBlockElement != null)
				{
					results.add(nvRamBlockElement);
				}
				break;
			}
		case "writtenReadNvData":
			{
				// writtenReadNvData
				IClassEntity writtenReadNvData = (IClassEntity)getWrittenReadNvData();
				if (writtenReadNvData != null)
				{
					results.add(writtenReadNvData);
				}
				break;
			}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "readNvData":
				if (! (child instanceof IAutosarVariableRef))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IAutosarVariableRef.class.getSimpleName());
				}
				setReadNvData((IAutosarVariableRef)child);
			break;
		case "writtenNvData":
				if (! (child instanceof IAutosarVariableRef))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IAutosarVariableRef.class.getSimpleName());
				}
				setWrittenNvData((IAutosarVariableRef)child);
			break;
		case "nvRamBlockElement":
				if (! (child instanceof IAutosarVariableRef))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IAutosarVariableRef.class.getSimpleName());
				}
				setNvRamBlockElement((IAutosarVariableRef)child);
			break;
		case "writtenReadNvData":
				if (! (child instanceof IAutosarVariableRef))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IAutosarVariableRef.class.getSimpleName());
				}
				setWrittenReadNvData((IAutosarVariableRef)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "readNvData":
				if (! (child instanceof IAutosarVariableRef))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IAutosarVariableRef.class.getSimpleName());
				}
				// Only the child's type is checked; the slot is cleared whatever instance is
				// passed.
				setReadNvData(null);
			break;
		case "writtenNvData":
				if (! (child instanceof IAutosarVariableRef))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IAutosarVariableRef.class.getSimpleName());
				}
				setWrittenNvData(null);
			break;
		case "nvRamBlockElement":
				if (! (child instanceof IAutosarVariableRef))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IAutosarVariableRef.class.getSimpleName());
				}
				setNvRamBlockElement(null);
			break;
		case "writtenReadNvData":
				if (! (child instanceof IAutosarVariableRef))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IAutosarVariableRef.class.getSimpleName());
				}
				setWrittenReadNvData(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			case "readNvData":
				return true;		// Multiplicity [0..1]
			case "writtenNvData":
				return true;		// Multiplicity [0..1]
			case "nvRamBlockElement":
				return true;		// Multiplicity [0..1]
			case "writtenReadNvData":
				return true;		// Multiplicity [0..1]
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public  boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			case "readNvData":
				return false;
			case "writtenNvData":
				return false;
			case "nvRamBlockElement":
				return false;
			case "writtenReadNvData":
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
			case "readNvData":
				return false;
			case "writtenNvData":
				return false;
			case "nvRamBlockElement":
				return false;
			case "writtenReadNvData":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		case "readNvData":
			return IAutosarVariableRef.class;
		case "writtenNvData":
			return IAutosarVariableRef.class;
		case "nvRamBlockElement":
			return IAutosarVariableRef.class;
		case "writtenReadNvData":
			return IAutosarVariableRef.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	/**
	 * There are no association references: the name list is empty and every name-based reference
	 * query throws.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public  boolean  modelIsReferenceAtpSplitable(String name)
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

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList( //
					"bitfieldTextTableMaskNvBlockDescriptor", "bitfieldTextTableMaskPortPrototype");

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "bitfieldTextTableMaskNvBlockDescriptor":
			{
				// BitfieldTextTableMaskNvBlockDescriptor
				if (isBitfieldTextTableMaskNvBlockDescriptorValid())
				{
					results.add(getBitfieldTextTableMaskNvBlockDescriptor());
				}
				break;
			}
			case "bitfieldTextTableMaskPortPrototype":
			{
				// BitfieldTextTableMaskPortPrototype
				if (isBitfieldTextTableMaskPortPrototypeValid())
				{
					results.add(getBitfieldTextTableMaskPortPrototype());
				}
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		// BitfieldTextTableMaskNvBlockDescriptor
		if (isBitfieldTextTableMaskNvBlockDescriptorValid())
		{
			results.add(getBitfieldTextTableMaskNvBlockDescriptor());
		}

		// BitfieldTextTableMaskPortPrototype
		if (isBitfieldTextTableMaskPortPrototypeValid())
		{
			results.add(getBitfieldTextTableMaskPortPrototype());
		}

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "bitfieldTextTableMaskNvBlockDescriptor":
				// The value is cast to Long and unboxed. null throws NullPointerException, and any
				// other type throws ClassCastException.
				setBitfieldTextTableMaskNvBlockDescriptor((Long)value);
			break;
			case "bitfieldTextTableMaskPortPrototype":
				setBitfieldTextTableMaskPortPrototype((Long)value);
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored; removal only clears the valid bit and saves.
		switch (name)
		{
			case "bitfieldTextTableMaskNvBlockDescriptor":
				setBitfieldTextTableMaskNvBlockDescriptorInvalid();
				break;
			case "bitfieldTextTableMaskPortPrototype":
				setBitfieldTextTableMaskPortPrototypeInvalid();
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
			case "bitfieldTextTableMaskNvBlockDescriptor":
				return true;		// Multiplicity [0..1]
			case "bitfieldTextTableMaskPortPrototype":
				return true;		// Multiplicity [0..1]
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "bitfieldTextTableMaskNvBlockDescriptor":
				return long.class;
			case "bitfieldTextTableMaskPortPrototype":
				return long.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * @brief Run model validation rules on this entity
	 * @param verifier Tresos DB verifier with all validation rules
	 * @param recursive apply validation rules recursively
	 * @param status APIOperationStatus for error handling
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Verify this entity
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifyNvBlockDataMapping(this, status);
			// Recursion covers only the four children, not the parents.
			if (recursive)
			{
				if (getReadNvData() != null)
				{
					getReadNvData().verify(verifier, true, status);
				}
				if (getWrittenNvData() != null)
				{
					getWrittenNvData().verify(verifier, true, status);
				}
				if (getNvRamBlockElement() != null)
				{
					getNvRamBlockElement().verify(verifier, true, status);
				}
				if (getWrittenReadNvData() != null)
				{
					getWrittenReadNvData().verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null)
		{
			// Verify generated API and API usage
			if (status != null)
					{
				// The class name is a string literal and does not follow a rename.
				status.addStatus(
						TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDataMapping"));
					}
		}
		else
		{
			// Wrong verifier
			if (status != null)
		{
				status.addStatus(
						TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
							verifier.getClass().getName(),
							"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDataMapping"));
		}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the literal entity name, not by the Java class name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(),
				"NvBlockDataMapping");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(),
				"NvBlockDataMapping",
				attributeName);
	}
}
