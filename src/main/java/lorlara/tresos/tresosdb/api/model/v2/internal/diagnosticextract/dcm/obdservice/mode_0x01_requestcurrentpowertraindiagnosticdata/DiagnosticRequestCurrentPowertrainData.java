package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.IDiagnosticRequestCurrentPowertrainData;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.IDiagnosticRequestCurrentPowertrainDataClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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

public class DiagnosticRequestCurrentPowertrainData extends AbstractDiagnosticServiceInstance implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRequestCurrentPowertrainData, IConstants, IModelElementNames
{
	/** INTERNAL use only! Create a new instance for use in an editor. */
	protected DiagnosticRequestCurrentPowertrainData()
	{
		super();
		//Make sure the UUID is set!
		setUuid(UUID.randomUUID().toString());
	}

	/** Create a new instance with the given short name. */
	public DiagnosticRequestCurrentPowertrainData(String shortName)
	{
		super();
		// A null or empty short name is rejected before any state is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);

		//Make sure the UUID is set!
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IDiagnosticRequestCurrentPowertrainData.class;
	}

	/** Value of the discriminator in database for this class */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticRequestCurrentPowertrainData.class);

	/** DIRECT usage is deprecated! This constructor is only available for the {@link DatabaseAccessor}. */
	@Deprecated
	public DiagnosticRequestCurrentPowertrainData(TresosDB tresosDB, long id)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Only single attributes are read here; references load lazily on first access.
		dbLoad();
	}

	/** DIRECT usage is deprecated! This constructor is only available for the {@link DatabaseAccessor}. */
	@Deprecated
	public DiagnosticRequestCurrentPowertrainData(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Values are read from the caller's current row, which must stay positioned there.
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Reassigning the same TresosDB does nothing.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/** INTERNAL use only by {@link DatabaseAccessor}! Query the ids of all the classes from database and fill into classes.
	 * Depending on given recurse the references are loaded. */
	public static LinkedHashSet<IDiagnosticRequestCurrentPowertrainData> dbClassLoadDiagnosticRequestCurrentPowertrainData(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRequestCurrentPowertrainData_selectIds");
		if (selectIds == null)
		{
			// The statement is created once and then reused from the accessor under this name.
			selectIds = accessor.createPreparedStatement("DiagnosticRequestCurrentPowertrainData_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}

		return dbClassLoadDiagnosticRequestCurrentPowertrainData(tresosDB, selectIds, null, recurse);
	}

	/** INTERNAL use only by {@link DatabaseAccessor}! Query the class with given id and return it.
	 * Depending on given recurse the references are loaded. */
	public static IDiagnosticRequestCurrentPowertrainData dbClassLoadDiagnosticRequestCurrentPowertrainData(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticRequestCurrentPowertrainData_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));

		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IDiagnosticRequestCurrentPowertrainData> loadedClasses = dbClassLoadDiagnosticRequestCurrentPowertrainData(tresosDB, selectClassById, null, recurse);

		// Returns the first loaded element, or null when nothing matched or the load failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/** INTERNAL use only by {@link DatabaseAccessor}! Use the given statement to query the result set (used for query all elements), create the objects,
	 * load ids (not values). Depending on given recurse the references are loaded.
	 *
	 * @param recurse If true all referenced elements are also loaded (and they to ...). Otherwise only this element is loaded.
	 * @return A collection of all the loaded elements of this class. */
	public static LinkedHashSet<IDiagnosticRequestCurrentPowertrainData> dbClassLoadDiagnosticRequestCurrentPowertrainData(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadDiagnosticRequestCurrentPowertrainData(tresosDB, statement, attributes, recurse, null);
	}

	/** INTERNAL use only by {@link DatabaseAccessor}! Use the given statement to query the result set (used for query all elements), create the objects,
	 * load ids (not values). Depending on given recurse the references are loaded.
	 *
	 * @param recurse If true all referenced elements are also loaded (and they to ...). Otherwise only this element is loaded. */
	public static LinkedHashSet<IDiagnosticRequestCurrentPowertrainData> dbClassLoadDiagnosticRequestCurrentPowertrainData(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRequestCurrentPowertrainData>> referingIds)
	{
		LinkedHashSet<IDiagnosticRequestCurrentPowertrainData> classes = new LinkedHashSet<IDiagnosticRequestCurrentPowertrainData>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Statement execution and result reading happen under the accessor's lock. Referenced
			// entities are loaded after the lock is released.
			synchronized (accessor)
			{
				//Execute the statement and handle the result.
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

				//If filling the id references is needed we need to the column index to the ids.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				//All other columns in this result are the actual data.
				while (result.next())
				{
					IDiagnosticRequestCurrentPowertrainData o = dbClassLoadCreateClassDiagnosticRequestCurrentPowertrainData(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}

					// The set keeps query order, and because the cache returns one instance per
					// id, a repeated row adds nothing.
					classes.add(o);

					//When referingIds are available (someone else references this list (reverse ids) we need to add
					//the references.
					if (referingIds != null)
					{
						// The pair links the referring row's id to the loaded entity so the caller
						// can set its field.
						referingIds.add(new Pair<Long, IDiagnosticRequestCurrentPowertrainData>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}//end synch

			// Recursion runs dbLoadReferenced on each loaded element, which loads all four
			// references with recurse set.
			if (recurse)
			{
				//Load all direct references of the loaded elements.
				for (IDiagnosticRequestCurrentPowertrainData o : classes)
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

	/** INTERNAL use only by {@link DatabaseAccessor}! Use the given statement to query the result set (used for query all elements), create the objects,
	 * load ids (not values). Depending on given recurse the references are loaded.
	 *
	 * @param recurse If true all referenced elements are also loaded (and they to ...). Otherwise only this element is loaded.
	 * @return A map of all the loaded elements of this class with short name as key. */
	public static LinkedHashMap<String, IDiagnosticRequestCurrentPowertrainData> dbClassLoadIdentifiableDiagnosticRequestCurrentPowertrainData(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableDiagnosticRequestCurrentPowertrainData(tresosDB, statement, attributes, recurse, null);
	}

	/** INTERNAL use only by {@link DatabaseAccessor}! Use the given statement to query the result set (used for query all elements), create the objects,
	 * load ids (not values). Depending on given recurse the references are loaded.
	 *
	 * @param recurse If true all referenced elements are also loaded (and they to ...). Otherwise only this element is loaded.
	 * @return A map of all the loaded elements of this class with short name as key. */
	public static LinkedHashMap<String, IDiagnosticRequestCurrentPowertrainData> dbClassLoadIdentifiableDiagnosticRequestCurrentPowertrainData(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRequestCurrentPowertrainData>> referingIds)
	{
		LinkedHashMap<String, IDiagnosticRequestCurrentPowertrainData> classes = new LinkedHashMap<String, IDiagnosticRequestCurrentPowertrainData>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				//Execute the statement and handle the result.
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

				//If filling the id references is needed we need to the column index to the ids.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				//All other columns in this result are the actual data.
				while (result.next())
				{
					IDiagnosticRequestCurrentPowertrainData o = dbClassLoadCreateClassDiagnosticRequestCurrentPowertrainData(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}

					// A later entity with the same short name replaces the earlier value but keeps
					// the key's first insertion position.
					classes.put(o.getShortName(), o);

					//When referingIds are available (someone else references this list (reverse ids) we need to add
					//the references.
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IDiagnosticRequestCurrentPowertrainData>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}//end synch

			if (recurse)
			{
				//Load all direct references of the loaded elements.
				for (IDiagnosticRequestCurrentPowertrainData o : classes.values())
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

	/** Query the actual class instance for this result set entry. Use the TresosDBFactory to create the instance corresponding to the entry. Then use
	 * {@link PersistentEntityCache} to store this instance and to make sure this instance is loaded only exactly once.
	 * <p>
	 * IMPORTANT: This method queues error states into given tresosDB object itself! Caller should be aware of that and not add it again!
	 * </p>
	 * 
	 * @param tresosDB The actual instance in operation
	 * @param result The result set needed to query the current instance from.
	 * @return The instance the result set points to, or null if the entry is of another type or could not be read. */
	private static IDiagnosticRequestCurrentPowertrainData dbClassLoadCreateClassDiagnosticRequestCurrentPowertrainData(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try
		{
			//Get the ID as first column. This is used for looking up the instance in PersistentEntityCache
			long id = result.getLong(1/* ID */);

			// Discriminator is always in second column
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2/* discriminator */);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows of other types sharing the table are skipped and return null. Subtypes pass,
			// because assignability is checked rather than equality.
			if (type == null || !IDiagnosticRequestCurrentPowertrainData.class.isAssignableFrom(type))
			{
				return null;
			}

			// The cache is keyed by the table's base class, so every type stored in
			// DIA2_DiagnosticCommonElement shares one id space. A cached instance is reused, and
			// each id is materialised only once.
			IDiagnosticRequestCurrentPowertrainData o = (IDiagnosticRequestCurrentPowertrainData) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null)
			{
				//Now the actual class instance can be created from the given class type
				try
				{
					// Without an attribute list, the (TresosDB, long) constructor runs its own
					// query. With a list, the values come from the result's current row. Every
					// subtype must provide public constructors of both signatures.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (IDiagnosticRequestCurrentPowertrainData) c.newInstance(new Object[] { tresosDB, id });
					}
					else
					{
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IDiagnosticRequestCurrentPowertrainData) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					// Reflection failures surface as an unchecked exception rather than a queued
					// error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/** INTERNAL use only by this and {@link DatabaseAccessor}! Load all the single values from database for this class.
	 * 
	 * @return Returns TRUE if the result set points to a row with an id. */
	@Override
	public boolean dbLoad()
		throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/** This method is only available for the DatabaseAccessor. */
	public boolean dbLoad(ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		//Safety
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
			//Query all single of this class from database.
			boolean ownQuery = false;
			// Without both a result and an attribute list, this method queries its own row. A
			// caller-supplied result must already be positioned on the row.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestCurrentPowertrainData_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "uuid", "shortName" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticRequestCurrentPowertrainData_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error.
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
				String discriminator = result.getString(2);

				//Assure that the discriminator is from this type!
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try
			{
				// While this flag is set, dbSave returns at once, so no save reached while the
				// loaded values are applied writes anything back.
				m_dbLoop = true;

				//All other columns in this result are the actual data.
				int idx;

				// Columns 1 and 2 hold the ID and the discriminator, so attribute values start at
				// column 3. The list index is 0-based and JDBC columns are 1-based, so index + 3
				// maps the name to its column. With the own query's list {"category", "uuid",
				// "shortName"}, category is column 3, uuid is column 4 and shortName is column 5.
				idx = attributes.indexOf("category") + 3;
				// The check uses the column's metadata type, not the row value. A column typed
				// NULL marks the attribute invalid; otherwise its string is applied.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					//Attribute is not null in database.
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					//Attribute is not null in database.
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}

				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					//Attribute is not null in database.
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}

				// Only the result opened here is closed; a caller's result is still being
				// iterated.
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
				// The flag is cleared in finally, so a failed read does not leave later saves
				// disabled.
				m_dbLoop = false;
			}
		}//end synch

		// Cached custom attributes are dropped after every successful load.
		m_customAttributes = null;
		return true;
	}

	@Override
	public void dbLoadReferenced()
		throws TresosDBException
	{
		dbLoadARPackage(false/* recurse */);

		dbLoadAccessPermission(false/* recurse */);

		dbLoadRequestCurrentPowertrainDiagnosticDataClass(false/* recurse */);

		dbLoadPid(false/* recurse */);

	}

	/** Stores this object currently associated with a TresosDB into that TresosDB. If the object is not yet associated with a TresosDB
	 * or not persistent, nothing is done. */
	@Override
	public void dbSave()
		throws TresosDBException
	{
		// A non-persistent object is left alone here, so its first save needs an explicit
		// TresosDB.
		if (m_tresosDB == null || m_dbId < 0)
		{
			//No TresosDB existing or this is not even a persistant element!
			return;
		}

		dbSave(null/* tresosDB */, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB)
		throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/** Stores this object into the given TresosDB. If the object is already saved to another TresosDB an exception is thrown.
	 * <p>
	 * If refs is 2, only the references of the already persistent object are saved. Otherwise the single attributes are inserted or
	 * updated; on insert the references are saved as well if bit 2 of refs is set.
	 * </p>
	 * 
	 * @param tresosDB May be null for the TresosDB this object is associated with. In case it is explicitly set, the value will become the
	 *            new TresosDB for this entity!
	 * @param refs Defines what is saved, see above.
	 * */
	@Override
	public void dbSave(TresosDB tresosDB, int refs)
		throws TresosDBException
	{
		// This guards against re-entry while dbLoad applies values.
		if (m_dbLoop)
		{
			//Do not come here more when already iterating this!
			return;
		}

		//Objects can't be save twice, update must be called!
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		//Some reference relation must be set.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		//If already saved: a second save call is only allowed with reference save refs and obj already persistent
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}

		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the target TresosDB; an element without a parent
		// passes this check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		//Ok, lets get started ...
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		//Make sure to start a transaction before other queries are made.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// A reference-only save needs an existing row, whose id the foreign-key updates
				// use.
				if (m_dbId < 0)
				{
					//This object was not even saved into DB, must be done first!
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				//Persist all owned references!
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);

				dbSaveRequestCurrentPowertrainDiagnosticDataClass(DB_SAVE_ASSOCIATIONS);

				dbSavePid(DB_SAVE_ASSOCIATIONS);

			}//end reference save
			else if (m_dbId < 0)
			{
				//db id not already set, we have to save the object into db.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestCurrentPowertrainData_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestCurrentPowertrainData_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" }));
					}

					//discriminator
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					//category
					if (isCategoryValid())
					{
						insertSingleAttributes.setString(2, getCategory());
					}
					else
					{
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					//uuid
					if (isUuidValid())
					{
						insertSingleAttributes.setString(3, getUuid());
					}
					else
					{
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					//shortName
					if (isShortNameValid())
					{
						insertSingleAttributes.setString(4, getShortName());
					}
					else
					{
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}

					//Now the object is really saved to database
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}

					//IMPORTANT: Remember the new id!
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				//Don't forget the custom attributes.
				dbSaveCustomAttributes();

				//Add this guy to persistent entity cache
				accessor.getPersistentEntityCache().addEntity(this);

				//If the refs flag for the references is set we have to persist all references as well!
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

					dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);

					dbSaveRequestCurrentPowertrainDiagnosticDataClass(DB_SAVE_ASSOCIATIONS);

					dbSavePid(DB_SAVE_ASSOCIATIONS);

				}//end recursion
			}//end dbId < 0
			else
			{
				//Just UPDATE all single attributes in database.

				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestCurrentPowertrainData_updateSingleAttributes");

				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestCurrentPowertrainData_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" }));
					}

					//discriminator
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					//category
					if (isCategoryValid())
					{
						updateSingleAttributes.setString(2, getCategory());
					}
					else
					{
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					//uuid
					if (isUuidValid())
					{
						updateSingleAttributes.setString(3, getUuid());
					}
					else
					{
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					//shortName
					if (isShortNameValid())
					{
						updateSingleAttributes.setString(4, getShortName());
					}
					else
					{
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}

					//And finally the id
					updateSingleAttributes.setLong(5, m_dbId);

					//Udate database row of this entity to update all values
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "DIA2_DiagnosticCommonElement"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}//end m_id > 0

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
			// The transaction is still open here only if this call began it and never reached the
			// commit. That covers the early returns after a queued error and any SQLException, and
			// all of them roll back.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/** INTERNAL use only by this and {@link DatabaseAccessor}! Delete this instance from its database. */
	@Override
	public void dbDelete()
		throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		// References are unset while the row still exists and this entity is still persistent, so
		// their NULL updates reach the database before the row is deleted.
		unsetAllAccessPermission();

		unsetAllRequestCurrentPowertrainDiagnosticDataClass();

		unsetAllPid();

		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}

		// Delete the custom attributes as well
		dbDeleteCustomAttributes();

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
				//Query the statement only once and store in DatabaseAccessor.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestCurrentPowertrainData_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestCurrentPowertrainData_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}

				removeSingleAttributes.setLong(1/* id */, m_dbId);
				// The affected row count is not checked here.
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
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		//Remove the entity from the PersistentEntityCache (if not not present)
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	private IDiagnosticRequestCurrentPowertrainDataClass m_requestCurrentPowertrainDiagnosticDataClass = null;

	private IDiagnosticParameterIdentifier m_pid = null;

	protected void setRequestCurrentPowertrainDiagnosticDataClass_(IDiagnosticRequestCurrentPowertrainDataClass requestCurrentPowertrainDiagnosticDataClass)
	{
		setRequestCurrentPowertrainDiagnosticDataClass(requestCurrentPowertrainDiagnosticDataClass);
	}

	protected DiagnosticRequestCurrentPowertrainDataClass getRequestCurrentPowertrainDiagnosticDataClass_()
	{
		dbLoadRequestCurrentPowertrainDiagnosticDataClass(false/* recurse */);
		checkRequestCurrentPowertrainDiagnosticDataClass();
		return (DiagnosticRequestCurrentPowertrainDataClass) m_requestCurrentPowertrainDiagnosticDataClass;
	}

	@Override
	public void setRequestCurrentPowertrainDiagnosticDataClass(IDiagnosticRequestCurrentPowertrainDataClass requestCurrentPowertrainDiagnosticDataClass)
		throws TresosDBException
	{
		// The current value is loaded first, so the comparison and the unset below see the stored
		// reference.
		dbLoadRequestCurrentPowertrainDiagnosticDataClass(false/* recurse */);

		// Setting the same object again writes nothing.
		if (m_requestCurrentPowertrainDiagnosticDataClass == requestCurrentPowertrainDiagnosticDataClass)
		{
			return;
		}

		//Check valid call!
		checkSetRequestCurrentPowertrainDiagnosticDataClass(requestCurrentPowertrainDiagnosticDataClass);

		// Unset the old element
		if (m_requestCurrentPowertrainDiagnosticDataClass != null)
		{
			dbUnsetRequestCurrentPowertrainDiagnosticDataClass(m_requestCurrentPowertrainDiagnosticDataClass);
		}

		m_requestCurrentPowertrainDiagnosticDataClass = requestCurrentPowertrainDiagnosticDataClass;

		// Set the new element.
		if (m_requestCurrentPowertrainDiagnosticDataClass != null)
		{
			dbSetRequestCurrentPowertrainDiagnosticDataClass(m_requestCurrentPowertrainDiagnosticDataClass);
		}
	}

	/** INTERNAL use only! Throws an exception if the set of given element is illegal. */
	private void checkSetRequestCurrentPowertrainDiagnosticDataClass(IDiagnosticRequestCurrentPowertrainDataClass requestCurrentPowertrainDiagnosticDataClass)
		throws TresosDBException
	{
		//Safety
		if (requestCurrentPowertrainDiagnosticDataClass == null)
		{
			return;
		}

		//Ensure that the TOP elements are from the same TresosDB.
		if (dbGetTresosDB() != null && requestCurrentPowertrainDiagnosticDataClass.dbGetTresosDB() != null && dbGetTresosDB() != requestCurrentPowertrainDiagnosticDataClass.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/** INTERNAL use only! Unset the reference and update the element. */
	protected void unsetAllRequestCurrentPowertrainDiagnosticDataClass()
		throws TresosDBException
	{
		setRequestCurrentPowertrainDiagnosticDataClass(null/* IDiagnosticRequestCurrentPowertrainDataClass */);
	}

	@Override
	public IDiagnosticRequestCurrentPowertrainDataClass getRequestCurrentPowertrainDiagnosticDataClass()
		throws TresosDBException
	{
		dbLoadRequestCurrentPowertrainDiagnosticDataClass(false/* recurse */);
		checkRequestCurrentPowertrainDiagnosticDataClass();
		return m_requestCurrentPowertrainDiagnosticDataClass;
	}

	@Override
	public IDiagnosticRequestCurrentPowertrainDataClass getValidRequestCurrentPowertrainDiagnosticDataClass()
		throws TresosDBException
	{
		if (!isRequestCurrentPowertrainDiagnosticDataClassValid())
		{
			throw newInvalidQueryException("RequestCurrentPowertrainDiagnosticDataClass");
		}
		return getRequestCurrentPowertrainDiagnosticDataClass();
	}

	@Override
	public boolean isRequestCurrentPowertrainDiagnosticDataClassValid()
		throws TresosDBException
	{
		dbLoadRequestCurrentPowertrainDiagnosticDataClass(false/* recurse */);
		checkRequestCurrentPowertrainDiagnosticDataClass();
		return m_requestCurrentPowertrainDiagnosticDataClass != null;
	}

	@Override
	public boolean isRequestCurrentPowertrainDiagnosticDataClassOptional()
	{
		return true;
	}

	/** INTERNAL use only! Drops the RequestCurrentPowertrainDiagnosticDataClass reference if it is no longer persistent. */
	private void checkRequestCurrentPowertrainDiagnosticDataClass()
		throws TresosDBException
	{
		// A reference to an entity that is no longer persistent is dropped through the setter,
		// which also writes NULL to the key when this entity is persistent.
		if (dbIsPersistent() && m_requestCurrentPowertrainDiagnosticDataClass != null && !m_requestCurrentPowertrainDiagnosticDataClass.dbIsPersistent())
		{
			setRequestCurrentPowertrainDiagnosticDataClass(null);
		}
	}

	private void dbSetRequestCurrentPowertrainDiagnosticDataClass(IDiagnosticRequestCurrentPowertrainDataClass requestCurrentPowertrainDiagnosticDataClass)
		throws TresosDBException
	{
		dbSetRequestCurrentPowertrainDiagnosticDataClass(requestCurrentPowertrainDiagnosticDataClass, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetRequestCurrentPowertrainDiagnosticDataClass = false;

	private void dbSetRequestCurrentPowertrainDiagnosticDataClass(IDiagnosticRequestCurrentPowertrainDataClass requestCurrentPowertrainDiagnosticDataClass, int ref)
		throws TresosDBException
	{
		// Make sure that, if we're already saved in the database, we are written
		// to the database right away.
		if (dbIsPersistent())
		{
			// update database
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A persistent entity may reference only persistent entities; otherwise this
				// throws with code 8.
				if (!requestCurrentPowertrainDiagnosticDataClass.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticRequestCurrentPowertrainData", "requestCurrentPowertrainDiagnosticDataClass", getNearestIdentifiableAsPath(), "IDiagnosticRequestCurrentPowertrainDataClass"));
				}

				// The flag prevents a second write of the same key. It is set only after the
				// update succeeded, so a failed write is retried on the next call.
				if (!m_dbIsSetRequestCurrentPowertrainDiagnosticDataClass)
				{
					long otherId = requestCurrentPowertrainDiagnosticDataClass.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestCurrentPowertrainData_dbSetRequestCurrentPowertrainDiagnosticDataClass");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("DiagnosticRequestCurrentPowertrainData_dbSetRequestCurrentPowertrainDiagnosticDataClass", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticRequestCurrentPowertrainData_RequestCurrentPowertrainDiagnosticDataClass_ID" }));
						}

						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
						m_dbIsSetRequestCurrentPowertrainDiagnosticDataClass = true;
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
			}//end synch
		}//end db
	}

	private void dbUnsetRequestCurrentPowertrainDiagnosticDataClass(IDiagnosticRequestCurrentPowertrainDataClass requestCurrentPowertrainDiagnosticDataClass)
	{
		// Make sure that, if we're already saved in the database, we are written
		// to the database right away.
		if (dbIsPersistent())
		{
			if (m_dbIsSetRequestCurrentPowertrainDiagnosticDataClass)
			{
				// update database
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)
				{
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestCurrentPowertrainData_dbSetRequestCurrentPowertrainDiagnosticDataClass");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("DiagnosticRequestCurrentPowertrainData_dbSetRequestCurrentPowertrainDiagnosticDataClass", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticRequestCurrentPowertrainData_RequestCurrentPowertrainDiagnosticDataClass_ID" }));
						}

						// Writing NULL to the foreign-key column detaches the reference in the
						// database.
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
				}//end synch
			}//end set
		}//end db
		// The flag is cleared even when no update ran or it failed.
		m_dbIsSetRequestCurrentPowertrainDiagnosticDataClass = false;
	}

	/** INTERNAL use only! Ensure that the RequestCurrentPowertrainDiagnosticDataClass references of the DiagnosticRequestCurrentPowertrainData entities are loaded either way.
	 *
	 * @param recurse Set to true if all referenced entities have to be loaded */
	protected void dbLoadRequestCurrentPowertrainDiagnosticDataClass(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				//Return if already loaded
				if (!recurse && cache.isLoaded(dbGetType(), 95))
				{
					return;
				}
				// The same list builds the join query and is passed to the loader, so the
				// attribute column positions agree. The referring id follows as the last column.
				List<String> dbLoadAttributesRequestCurrentPowertrainDiagnosticDataClass = Arrays.asList("accessPermissionValidity", "category", "uuid", "shortName");
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestCurrentPowertrainData_dbLoadRequestCurrentPowertrainDiagnosticDataClass");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("DiagnosticRequestCurrentPowertrainData_dbLoadRequestCurrentPowertrainDiagnosticDataClass", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticRequestCurrentPowertrainData_RequestCurrentPowertrainDiagnosticDataClass_ID", dbLoadAttributesRequestCurrentPowertrainDiagnosticDataClass.toArray(new String[dbLoadAttributesRequestCurrentPowertrainDiagnosticDataClass.size()])));
					}

					List<Pair<Long, IDiagnosticRequestCurrentPowertrainDataClass>> referencedIds = new ArrayList<Pair<Long, IDiagnosticRequestCurrentPowertrainDataClass>>();
					DiagnosticRequestCurrentPowertrainDataClass.dbClassLoadDiagnosticRequestCurrentPowertrainDataClass(m_tresosDB, query, dbLoadAttributesRequestCurrentPowertrainDiagnosticDataClass, recurse, referencedIds);

					// This instance is cleared first, so it ends null when no joined row names it.
					// Other instances are changed only where a row names them.
					m_requestCurrentPowertrainDiagnosticDataClass = null;
					boolean isDbClassLoadDiagnosticRequestCurrentPowertrainData = false;
					for (Pair<Long, IDiagnosticRequestCurrentPowertrainDataClass> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						IDiagnosticRequestCurrentPowertrainData other = (IDiagnosticRequestCurrentPowertrainData) cache.getEntity(dbGetType(), id);

						// A referring instance missing from the cache triggers one non-recursive
						// load of all instances of this class, at most once per call rather than
						// once per row.
						if (other == null && !isDbClassLoadDiagnosticRequestCurrentPowertrainData)
						{
							dbClassLoadDiagnosticRequestCurrentPowertrainData(m_tresosDB, false/* recurse */);
							isDbClassLoadDiagnosticRequestCurrentPowertrainData = true;

							other = (IDiagnosticRequestCurrentPowertrainData) cache.getEntity(dbGetType(), id);
						}

						// instanceof also skips ids that are still not cached after that load.
						if (other instanceof DiagnosticRequestCurrentPowertrainData)
						{
							((DiagnosticRequestCurrentPowertrainData) other).m_requestCurrentPowertrainDiagnosticDataClass = referencedId.getLast();
							((DiagnosticRequestCurrentPowertrainData) other).m_dbIsSetRequestCurrentPowertrainDiagnosticDataClass = true;
						}
					}
					// The type is marked as loaded only after success. After a TresosDBException
					// the flag stays unset and the next call queries again.
					cache.setLoaded(dbGetType(), 95);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}//end synch
		}//end persistence
	}

	/** INTERNAL use only! Save the RequestCurrentPowertrainDiagnosticDataClass relation of this instance into database. */
	protected void dbSaveRequestCurrentPowertrainDiagnosticDataClass(int ref)
		throws TresosDBException
	{
		// Nothing is written for a null reference, so an existing key is left as it is.
		if (dbIsPersistent() && m_requestCurrentPowertrainDiagnosticDataClass != null)
		{
			dbSetRequestCurrentPowertrainDiagnosticDataClass(m_requestCurrentPowertrainDiagnosticDataClass, ref);
		}
	}

	protected void setPid_(IDiagnosticParameterIdentifier pid)
	{
		setPid(pid);
	}

	protected DiagnosticParameterIdentifier getPid_()
	{
		dbLoadPid(false/* recurse */);
		checkPid();
		return (DiagnosticParameterIdentifier) m_pid;
	}

	@Override
	public void setPid(IDiagnosticParameterIdentifier pid)
		throws TresosDBException
	{
		// The current value is loaded first, so the comparison and the unset below see the stored
		// reference.
		dbLoadPid(false/* recurse */);

		if (m_pid == pid)
		{
			return;
		}

		//Check valid call!
		checkSetPid(pid);

		// Unset the old element
		if (m_pid != null)
		{
			dbUnsetPid(m_pid);
		}

		m_pid = pid;

		// Set the new element.
		if (m_pid != null)
		{
			dbSetPid(m_pid);
		}
	}

	/** INTERNAL use only! Throws an exception if the set of given element is illegal. */
	private void checkSetPid(IDiagnosticParameterIdentifier pid)
		throws TresosDBException
	{
		//Safety
		if (pid == null)
		{
			return;
		}

		//Ensure that the TOP elements are from the same TresosDB.
		if (dbGetTresosDB() != null && pid.dbGetTresosDB() != null && dbGetTresosDB() != pid.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/** INTERNAL use only! Unset the reference and update the element. */
	protected void unsetAllPid()
		throws TresosDBException
	{
		setPid(null/* IDiagnosticParameterIdentifier */);
	}

	@Override
	public IDiagnosticParameterIdentifier getPid()
		throws TresosDBException
	{
		dbLoadPid(false/* recurse */);
		checkPid();
		return m_pid;
	}

	@Override
	public IDiagnosticParameterIdentifier getValidPid()
		throws TresosDBException
	{
		if (!isPidValid())
		{
			throw newInvalidQueryException("Pid");
		}
		return getPid();
	}

	@Override
	public boolean isPidValid()
		throws TresosDBException
	{
		dbLoadPid(false/* recurse */);
		checkPid();
		return m_pid != null;
	}

	@Override
	public boolean isPidOptional()
	{
		return true;
	}

	/** INTERNAL use only! Drops the Pid reference if it is no longer persistent. */
	private void checkPid()
		throws TresosDBException
	{
		// A reference to an entity that is no longer persistent is dropped through the setter,
		// which also writes NULL to the key when this entity is persistent.
		if (dbIsPersistent() && m_pid != null && !m_pid.dbIsPersistent())
		{
			setPid(null);
		}
	}

	private void dbSetPid(IDiagnosticParameterIdentifier pid)
		throws TresosDBException
	{
		dbSetPid(pid, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetPid = false;

	private void dbSetPid(IDiagnosticParameterIdentifier pid, int ref)
		throws TresosDBException
	{
		// Make sure that, if we're already saved in the database, we are written
		// to the database right away.
		if (dbIsPersistent())
		{
			// update database
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A persistent entity may reference only persistent entities; otherwise this
				// throws with code 8.
				if (!pid.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticRequestCurrentPowertrainData", "pid", getNearestIdentifiableAsPath(), "IDiagnosticParameterIdentifier"));
				}

				// The flag is set only after a successful update, so a failed write is retried on
				// the next call.
				if (!m_dbIsSetPid)
				{
					long otherId = pid.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestCurrentPowertrainData_dbSetPid");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("DiagnosticRequestCurrentPowertrainData_dbSetPid", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticRequestCurrentPowertrainData_Pid_ID" }));
						}

						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
						m_dbIsSetPid = true;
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
			}//end synch
		}//end db
	}

	private void dbUnsetPid(IDiagnosticParameterIdentifier pid)
	{
		// Make sure that, if we're already saved in the database, we are written
		// to the database right away.
		if (dbIsPersistent())
		{
			if (m_dbIsSetPid)
			{
				// update database
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)
				{
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestCurrentPowertrainData_dbSetPid");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("DiagnosticRequestCurrentPowertrainData_dbSetPid", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticRequestCurrentPowertrainData_Pid_ID" }));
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
				}//end synch
			}//end set
		}//end db
		// The flag is cleared even when no update ran or it failed.
		m_dbIsSetPid = false;
	}

	/** INTERNAL use only! Ensure that the Pid references of the DiagnosticRequestCurrentPowertrainData entities are loaded either way.
	 *
	 * @param recurse Set to true if all referenced entities have to be loaded */
	protected void dbLoadPid(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				//Return if already loaded
				if (!recurse && cache.isLoaded(dbGetType(), 96))
				{
					return;
				}
				// The same list builds the join query and is passed to the loader, so the column
				// positions agree.
				List<String> dbLoadAttributesPid = Arrays.asList("category", "uuid", "shortName", "id_", "pidSize");
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestCurrentPowertrainData_dbLoadPid");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("DiagnosticRequestCurrentPowertrainData_dbLoadPid", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticRequestCurrentPowertrainData_Pid_ID", dbLoadAttributesPid.toArray(new String[dbLoadAttributesPid.size()])));
					}

					List<Pair<Long, IDiagnosticParameterIdentifier>> referencedIds = new ArrayList<Pair<Long, IDiagnosticParameterIdentifier>>();
					DiagnosticParameterIdentifier.dbClassLoadDiagnosticParameterIdentifier(m_tresosDB, query, dbLoadAttributesPid, recurse, referencedIds);

					m_pid = null;
					boolean isDbClassLoadDiagnosticRequestCurrentPowertrainData = false;
					for (Pair<Long, IDiagnosticParameterIdentifier> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						IDiagnosticRequestCurrentPowertrainData other = (IDiagnosticRequestCurrentPowertrainData) cache.getEntity(dbGetType(), id);

						if (other == null && !isDbClassLoadDiagnosticRequestCurrentPowertrainData)
						{
							dbClassLoadDiagnosticRequestCurrentPowertrainData(m_tresosDB, false/* recurse */);
							isDbClassLoadDiagnosticRequestCurrentPowertrainData = true;

							other = (IDiagnosticRequestCurrentPowertrainData) cache.getEntity(dbGetType(), id);
						}

						if (other instanceof DiagnosticRequestCurrentPowertrainData)
						{
							((DiagnosticRequestCurrentPowertrainData) other).m_pid = referencedId.getLast();
							((DiagnosticRequestCurrentPowertrainData) other).m_dbIsSetPid = true;
						}
					}
					cache.setLoaded(dbGetType(), 96);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}//end synch
		}//end persistence
	}

	/** INTERNAL use only! Save the Pid relation of this instance into database. */
	protected void dbSavePid(int ref)
		throws TresosDBException
	{
		// Nothing is written for a null reference, so an existing key is left as it is.
		if (dbIsPersistent() && m_pid != null)
		{
			dbSetPid(m_pid, ref);
		}
	}

	/** Returns a list containing the types of the parents of this class type. */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.<Class<? extends IEntity>> asList(IARPackage.class, IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// Only the ARPackage is consulted as parent.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null)
		{
			return parent;
		}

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
		return new DiagnosticRequestCurrentPowertrainData();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return false;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// This type has no children, so every name throws, and a null name throws
		// NullPointerException from the String switch.
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	@SuppressWarnings("unused")
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// Built lazily without synchronisation; concurrent callers may each build it, always with
		// the same content.
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList("accessPermission", "requestCurrentPowertrainDiagnosticDataClass", "pid");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getAccessPermission() != null)
		{
			results.add((IClassEntity) getAccessPermission());
		}

		if (getRequestCurrentPowertrainDiagnosticDataClass() != null)
		{
			results.add((IClassEntity) getRequestCurrentPowertrainDiagnosticDataClass());
		}

		if (getPid() != null)
		{
			results.add((IClassEntity) getPid());
		}

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
			case "accessPermission":
				if (getAccessPermission() != null)
				{
					results.add((IClassEntity) getAccessPermission());
				}
				break;
			case "requestCurrentPowertrainDiagnosticDataClass":
				if (getRequestCurrentPowertrainDiagnosticDataClass() != null)
				{
					results.add((IClassEntity) getRequestCurrentPowertrainDiagnosticDataClass());
				}
				break;
			case "pid":
				if (getPid() != null)
				{
					results.add((IClassEntity) getPid());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			case "accessPermission":
				return false;
			case "requestCurrentPowertrainDiagnosticDataClass":
				return false;
			case "pid":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			case "accessPermission":
				return true;
			case "requestCurrentPowertrainDiagnosticDataClass":
				return true;
			case "pid":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			case "accessPermission":
				return false;
			case "requestCurrentPowertrainDiagnosticDataClass":
				return false;
			case "pid":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "accessPermission":
				if (!(ref instanceof IDiagnosticAccessPermission))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
				}
				setAccessPermission((IDiagnosticAccessPermission) ref);
				break;
			case "requestCurrentPowertrainDiagnosticDataClass":
				if (!(ref instanceof IDiagnosticRequestCurrentPowertrainDataClass))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticRequestCurrentPowertrainDataClass.class.getSimpleName());
				}
				setRequestCurrentPowertrainDiagnosticDataClass((IDiagnosticRequestCurrentPowertrainDataClass) ref);
				break;
			case "pid":
				if (!(ref instanceof IDiagnosticParameterIdentifier))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticParameterIdentifier.class.getSimpleName());
				}
				setPid((IDiagnosticParameterIdentifier) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "accessPermission":
				if (!(ref instanceof IDiagnosticAccessPermission))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
				}
				// The argument is only type-checked; the current reference is cleared whether or
				// not it is the same object.
				setAccessPermission(null);
				break;
			case "requestCurrentPowertrainDiagnosticDataClass":
				if (!(ref instanceof IDiagnosticRequestCurrentPowertrainDataClass))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticRequestCurrentPowertrainDataClass.class.getSimpleName());
				}
				setRequestCurrentPowertrainDiagnosticDataClass(null);
				break;
			case "pid":
				if (!(ref instanceof IDiagnosticParameterIdentifier))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticParameterIdentifier.class.getSimpleName());
				}
				setPid(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			case "accessPermission":
				return true;
			case "requestCurrentPowertrainDiagnosticDataClass":
				return true;
			case "pid":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	@SuppressWarnings("unused")
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			case "accessPermission":
				return IDiagnosticAccessPermission.class;
			case "requestCurrentPowertrainDiagnosticDataClass":
				return IDiagnosticRequestCurrentPowertrainDataClass.class;
			case "pid":
				return IDiagnosticParameterIdentifier.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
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
			case "category":
				if (isCategoryValid())
				{
					results.add(getCategory());
				}
				break;
			case "uuid":
				if (isUuidValid())
				{
					results.add(getUuid());
				}
				break;
			case "shortName":
				if (isShortNameValid())
				{
					results.add(getShortName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		if (isCategoryValid())
		{
			results.add(getCategory());
		}
		if (isUuidValid())
		{
			results.add(getUuid());
		}
		if (isShortNameValid())
		{
			results.add(getShortName());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
				// A value that is not a String fails with ClassCastException.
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
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
				// The value is ignored; the attribute is simply marked invalid.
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

	@SuppressWarnings("unused")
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

	/** Verify the entities of this model using given verifier of the same model type. */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier checks the entity. Any other verifier, or none, only adds a
		// status, and a null status is tolerated.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);

			((AbstractVerifier) verifier).verifyDiagnosticRequestCurrentPowertrainData(this, status);
		}
		else
		{
			if (verifier == null)
			{
				if (status != null)
				{
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.DiagnosticRequestCurrentPowertrainData"));
				}
			}
			else
			{
				if (status != null)
				{
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.DiagnosticRequestCurrentPowertrainData"));
				}
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticRequestCurrentPowertrainData");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticRequestCurrentPowertrainData", attributeName);
	}
}
