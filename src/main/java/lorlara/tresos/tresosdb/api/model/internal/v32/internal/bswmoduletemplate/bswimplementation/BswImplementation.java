/*
 * Stores a BSW implementation model element as a row of the CMN_Implementation table, told apart
 * from other implementation kinds by a discriminator column, and exposes it through a generic
 * name-based model API. The static dbClassLoad methods run a select and turn each row into an
 * instance. They do this through the factory's discriminator-to-class lookup and the shared
 * persistent entity cache, and can optionally pull in referenced entities. dbLoad fills the
 * thirteen scalar attributes from one row, while m_dbLoop stops the setters from writing back
 * during the load. dbSave inserts or updates that row inside a transaction it opens only when the
 * caller has none. The single behavior reference lives in a foreign key column of the same table
 * and is loaded lazily, in one pass, for every cached implementation; each attribute setter
 * declared here calls dbSave, so a persistent instance is written on every change.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswimplementation;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.ProgramminglanguageEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.implementation.Implementation;

import java.lang.reflect.Constructor;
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
 * Holds the AR version triple and the vendor API infix itself; the other scalar attributes, the
 * package link and the code descriptors are reached through inherited accessors.
 */
public class BswImplementation extends Implementation implements IPersistentEntity, IIdentifiableClassEntity, IBswImplementation, IConstants, IModelElementNames
{
 
	/**
	 * Validity bits for the three primitive AR version fields: 1 marks arMajorVersion, 2
	 * arMinorVersion and 4 arPatchVersion. A cleared bit means the value counts as unset and is
	 * saved as SQL NULL, whatever the long field holds. The mask starts at 0, so all three begin
	 * unset.
	 */
	private long m_validMask = 0;

	
	/**
	 * Used by newInstance; the object gets a fresh random UUID and no database, so it stays
	 * transient until saved.
	 */
	protected BswImplementation()
	{
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects a null or empty short name through Assert before storing it, then assigns a random
	 * UUID.
	 */
	public BswImplementation(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IBswImplementation.class;
	}

	/**
	 * Type string that the factory maps to this class. It is bound as the first insert and update
	 * parameter, and dbLoad compares it with column 2, so a row carrying another discriminator is
	 * refused.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswImplementation.class);
	protected long m_arMajorVersion;
	protected long m_arMinorVersion;
	protected long m_arPatchVersion;
	protected String m_vendorApiInfix;

	/**
	 * Loads every scalar attribute of the given row at once through dbLoad with its own query;
	 * reached reflectively from the class loaders when no attribute list is supplied.
	 */
	@Deprecated
	public BswImplementation(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflective target used when the caller already holds a result positioned on the row and
	 * knows which attributes it contains, so no extra query runs.
	 */
	@Deprecated
	public BswImplementation(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Skips the superclass work when the entity already belongs to this database.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Load IBswImplementation from database
	 * 
	 * @param tresosDB
	 *            the TresosDB to load from
	 * @return the loaded objects
	 */
	public static LinkedHashSet<IBswImplementation> dbClassLoadBswImplementation(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The select-all-ids statement is cached on the accessor by name, so it is built once and
		// reused. It covers rows of every implementation kind; rows of other kinds are dropped
		// later by their discriminator.
		PreparedStatement selectIds = accessor.getPreparedStatement("BswImplementation_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("BswImplementation_selectIds", accessor.createSelectIds("CMN_Implementation", "ID", "Implementation_Type", null));
		}
		// No attribute list is passed, so each newly created instance loads itself with its own
		// select.
		return dbClassLoadBswImplementation(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load IBswImplementation from database
	 * 
	 * @param tresosDB
	 *            the TresosDB to load from
	 * @param id
	 *            the id of the object
	 * @return the loaded objects
	 */
	public static IBswImplementation dbClassLoadBswImplementation(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// This statement is created on every call instead of being looked up by name first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("BswImplementation_selectClassById", accessor.createSelectRowById("CMN_Implementation", "ID", "Implementation_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			// A failing parameter bind is queued as a select error and yields null instead of an
			// exception.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IBswImplementation> loadedClasses = dbClassLoadBswImplementation(tresosDB, selectClassById, null, recurse);
		// Returns the single loaded entity, or null when the row is missing or its discriminator
		// does not map to a BSW implementation type.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Load IBswImplementation from database
	 * 
	 * @param tresosDB
	 *            the TresosDB to load from
	 * @param statement
	 *            the PreparedStatement to select the result set
	 * @param attributes
	 *            the attributes included in the ResultSet
	 * @return the loaded objects
	 */
	public static LinkedHashSet<IBswImplementation> dbClassLoadBswImplementation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Same as the overload below, without collecting referring ids.
		return dbClassLoadBswImplementation(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load IBswImplementation from database
	 * 
	 * @param tresosDB
	 *            the TresosDB to load from
	 * @param statement
	 *            the PreparedStatement to select the result set
	 * @param attributes
	 *            the attributes included in the ResultSet
	 * @return the loaded objects
	 */
	public static LinkedHashSet<IBswImplementation> dbClassLoadBswImplementation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IBswImplementation>> referingIds)
	{
		// Keeps the order of the result rows.
		LinkedHashSet<IBswImplementation> classes = new LinkedHashSet<IBswImplementation>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the whole iteration run while holding the accessor's monitor, so other
			// code that locks the same accessor cannot interleave statements with this cursor.
			synchronized (accessor)
			{

				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					// A query failure is queued and an empty set returned, so callers never see
					// the exception.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
				{
					return classes;
				}

				// When referring ids are wanted, they are read from the last column of each row.
				// For example, with columns ID, type, shortName, category, uuid and the referrer,
				// the column count 6 is the column read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					// Rows whose discriminator does not map to a BSW implementation come back as
					// null and are skipped, so they appear neither in the set nor in referingIds.
					IBswImplementation o = dbClassLoadCreateClassBswImplementation(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IBswImplementation>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded only after the lock block has ended and the result is
			// closed, so their own queries never run against this open cursor.
			if (recurse)
			{
				for (IBswImplementation o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		}
		catch (SQLException e)
		{
			// An SQL failure during iteration is queued, and the entities collected up to that row
			// are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Load IBswImplementation from database
	 * 
	 * @param tresosDB
	 *            the TresosDB to load from
	 * @param statement
	 *            the PreparedStatement to select the result set
	 * @param attributes
	 *            the attributes included in the ResultSet
	 * @return the loaded objects
	 */
	public static LinkedHashMap<String, IBswImplementation> dbClassLoadIdentifiableBswImplementation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Same as the overload below, without collecting referring ids.
		return dbClassLoadIdentifiableBswImplementation(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load IBswImplementation from database
	 * 
	 * @param tresosDB
	 *            the TresosDB to load from
	 * @param statement
	 *            the PreparedStatement to select the result set
	 * @param attributes
	 *            the attributes included in the ResultSet
	 * @return the loaded objects
	 */
	public static LinkedHashMap<String, IBswImplementation> dbClassLoadIdentifiableBswImplementation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswImplementation>> referingIds)
	{
		// Keyed by short name: a later row with the same short name replaces the earlier value but
		// keeps the earlier entry's place in iteration order.
		LinkedHashMap<String, IBswImplementation> classes = new LinkedHashMap<String, IBswImplementation>();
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
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
				{
					return classes;
				}

				// Referring ids come from the last column, as in the set-returning loader.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IBswImplementation o = dbClassLoadCreateClassBswImplementation(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IBswImplementation>(new Long(result.getLong(columns)), o));
					}

				}
				result.close();
			}
			// As above, referenced entities are loaded only after the cursor is closed and the
			// lock released.
			if (recurse)
			{
				for (IBswImplementation o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Maps the current result row to an entity, reusing a cached instance when one exists; it
	 * returns null for rows of unrelated types.
	 */
	private static IBswImplementation dbClassLoadCreateClassBswImplementation(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// In every select used by this class, column 1 holds the row id and column 2 the
			// discriminator; attribute columns start at 3.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			// An unknown discriminator gives a null class, and a class outside the BSW
			// implementation hierarchy is skipped too; both return null.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IBswImplementation.class.isAssignableFrom(type))
			{
				return null;
			}

			// The cache is asked with the Implementation class and the id. A hit is returned as it
			// is, without reading this row's attribute columns.
			IBswImplementation o = (IBswImplementation) accessor.getPersistentEntityCache().getEntity(Implementation.class, id);
			if (o == null)
			{
				try
				{
					// Without an attribute list, the (TresosDB, long) constructor is chosen, and
					// the instance runs its own select. With a list, the four-argument constructor
					// reads directly from the current row.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IBswImplementation) c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IBswImplementation) c.newInstance(tresosDB, id, result, attributes);
					}
					// Registering the new instance makes later lookups of the same id return this
					// object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					// Reflection failures, such as a missing constructor, become an unchecked
					// exception instead of a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls forces dbLoad to issue its own select for m_dbId.
		return dbLoad(null, null);
	}

	@Override
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Preconditions: a non-negative id and an attached database, otherwise an
		// invalid-parameter exception is thrown.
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
			// If either input is missing, the method queries the row itself. A caller-supplied
			// result must already be positioned on the row, and it is left open.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("BswImplementation_selectClassSingleAttributes");
				// The same array builds the select and becomes the attribute list, which keeps
				// list positions and result columns aligned.
				String[] attrs = new String[] { "codeGenerator", "programmingLanguage", "swMajorVersion", "swMinorVersion", "swPatchVersion", "vendorId", "shortName", "category", "uuid", "arMajorVersion", "arMinorVersion", "arPatchVersion", "vendorApiInfix" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("BswImplementation_selectClassSingleAttributes", accessor.createSelectRowById("CMN_Implementation", "ID", "Implementation_Type", attrs));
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
				// A row of another implementation kind queues INVALID_TYPE and returns false
				// before any field is touched.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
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
				// While m_dbLoop is true, every dbSave triggered by the setters below returns at
				// once, so loading never writes values back. The finally block resets it even when
				// a read fails.
				m_dbLoop = true;
				// Each attribute column sits two places after its list position, because columns 1
				// and 2 hold the id and the discriminator. For example, codeGenerator at index 0
				// is column 3, and vendorApiInfix at index 12 is column 15.
				int idx = attributes.indexOf("codeGenerator") + 3;
				// When the column metadata reports type NULL, the attribute is marked invalid
				// instead of a value being read.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCodeGenerator(result.getString(idx));
				}
				else
				{
					setCodeGeneratorInvalid();
				}
				idx = attributes.indexOf("programmingLanguage") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					// The stored text must be a constant name of ProgramminglanguageEnum; any
					// other text makes valueOf throw IllegalArgumentException.
					setProgrammingLanguage(ProgramminglanguageEnum.valueOf(result.getString(idx)));
				}
				else
				{
					setProgrammingLanguageInvalid();
				}
				idx = attributes.indexOf("swMajorVersion") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setSwMajorVersion(result.getLong(idx));
				}
				else
				{
					setSwMajorVersionInvalid();
				}
				idx = attributes.indexOf("swMinorVersion") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setSwMinorVersion(result.getLong(idx));
				}
				else
				{
					setSwMinorVersionInvalid();
				}
				idx = attributes.indexOf("swPatchVersion") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setSwPatchVersion(result.getLong(idx));
				}
				else
				{
					setSwPatchVersionInvalid();
				}
				idx = attributes.indexOf("vendorId") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					// vendorId is stored as text and parsed back into a Long; non-numeric text
					// throws NumberFormatException.
					setVendorId(Long.valueOf(result.getString(idx)));
				}
				else
				{
					setVendorIdInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}
				idx = attributes.indexOf("arMajorVersion") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setArMajorVersion(result.getLong(idx));
				}
				else
				{
					setArMajorVersionInvalid();
				}
				idx = attributes.indexOf("arMinorVersion") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setArMinorVersion(result.getLong(idx));
				}
				else
				{
					setArMinorVersionInvalid();
				}
				idx = attributes.indexOf("arPatchVersion") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setArPatchVersion(result.getLong(idx));
				}
				else
				{
					setArPatchVersionInvalid();
				}
				idx = attributes.indexOf("vendorApiInfix") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setVendorApiInfix(result.getString(idx));
				}
				else
				{
					setVendorApiInfixInvalid();
				}
				// Only a result opened by this method is closed here.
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
			// Custom attribute state held on the instance is dropped after a successful load.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Resolves the package, code descriptor and behavior links without recursion;
		// dbLoadBehavior does nothing for an entity that is not persistent.
		dbLoadARPackage(false);
		dbLoadCodeDescriptor(false);
		dbLoadBehavior(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Writes only for an entity that already has a row. Passing null makes the overload update
		// just the scalar columns of that row in the attached database.
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// For a new entity this inserts the row. For one already stored in a database, the
		// overload returns before writing anything.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Returns during dbLoad, so the attribute setters do not write partly loaded state.
		if (m_dbLoop)
		{
			return;
		}

		// An entity that already has a row in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// A refs value with none of the save bits set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// For an entity that is already persistent, saving with a given database proceeds only
		// when refs == DB_SAVE_ASSOCIATIONS, so dbSave(tresosDB) alone writes nothing. Row updates go through
		// dbSave(), which passes null.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A null database means the one already attached; a given database becomes attached to
		// this entity from here on.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		IEntity parentEntity = (IEntity) this.modelGetParent();
		// The parent package must live in the same database, otherwise the row would point into
		// another store.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only if the caller has none. The finally block rolls it back
		// when the commit was not reached, for instance after a failed insert returns early; a
		// caller's own transaction is left to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// The associations-only path needs an existing row, because the link columns are
				// keyed by m_dbId.
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveCodeDescriptor(DB_SAVE_ASSOCIATIONS);
				dbSaveBehavior(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// Insert statement, cached on the accessor by name.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswImplementation_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("BswImplementation_insertSingleAttributes", accessor.createInsertRow("CMN_Implementation", "Implementation_Type", new String[] { "codeGenerator", "programmingLanguage", "swMajorVersion", "swMinorVersion", "swPatchVersion", "vendorId", "shortName", "category", "uuid", "arMajorVersion", "arMinorVersion", "arPatchVersion", "vendorApiInfix", }));
					}
					// Parameter 1 is the discriminator, and parameters 2 to 14 follow the
					// attribute array order. Invalid attributes are bound as SQL NULL with a
					// VARCHAR or INTEGER type.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCodeGeneratorValid())
						insertSingleAttributes.setString(2, getCodeGenerator());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					if (isProgrammingLanguageValid())
						insertSingleAttributes.setString(3, getProgrammingLanguage().toString());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					if (isSwMajorVersionValid())
						insertSingleAttributes.setLong(4, getSwMajorVersion());
					else
						insertSingleAttributes.setNull(4, Types.INTEGER);
					if (isSwMinorVersionValid())
						insertSingleAttributes.setLong(5, getSwMinorVersion());
					else
						insertSingleAttributes.setNull(5, Types.INTEGER);
					if (isSwPatchVersionValid())
						insertSingleAttributes.setLong(6, getSwPatchVersion());
					else
						insertSingleAttributes.setNull(6, Types.INTEGER);
					if (isVendorIdValid())
						insertSingleAttributes.setString(7, getVendorId().toString());
					else
						insertSingleAttributes.setNull(7, Types.VARCHAR);
					if (isShortNameValid())
						insertSingleAttributes.setString(8, getShortName());
					else
						insertSingleAttributes.setNull(8, Types.VARCHAR);
					if (isCategoryValid())
						insertSingleAttributes.setString(9, getCategory());
					else
						insertSingleAttributes.setNull(9, Types.VARCHAR);
					if (isUuidValid())
						insertSingleAttributes.setString(10, getUuid());
					else
						insertSingleAttributes.setNull(10, Types.VARCHAR);
					if (isArMajorVersionValid())
						insertSingleAttributes.setLong(11, getArMajorVersion());
					else
						insertSingleAttributes.setNull(11, Types.INTEGER);
					if (isArMinorVersionValid())
						insertSingleAttributes.setLong(12, getArMinorVersion());
					else
						insertSingleAttributes.setNull(12, Types.INTEGER);
					if (isArPatchVersionValid())
						insertSingleAttributes.setLong(13, getArPatchVersion());
					else
						insertSingleAttributes.setNull(13, Types.INTEGER);
					if (isVendorApiInfixValid())
						insertSingleAttributes.setString(14, getVendorApiInfix());
					else
						insertSingleAttributes.setNull(14, Types.VARCHAR);
					// Anything other than one affected row queues an error and returns. m_dbId
					// then stays negative, and the transaction opened here is rolled back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The key produced by the insert becomes this entity's id, so from here on
					// m_dbId is non-negative.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes, cache registration and the contained code descriptors are
				// handled only after the row exists and m_dbId is set.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// Contained code descriptors are saved as entities even when refs excludes
				// associations, so they get rows whenever this row is inserted.
				dbSaveCodeDescriptor(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveCodeDescriptor(DB_SAVE_ASSOCIATIONS);
					dbSaveBehavior(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswImplementation_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("BswImplementation_updateSingleAttributes", accessor.createUpdateRow("CMN_Implementation", "ID", "Implementation_Type", new String[] { "codeGenerator", "programmingLanguage", "swMajorVersion", "swMinorVersion", "swPatchVersion", "vendorId", "shortName", "category", "uuid", "arMajorVersion", "arMinorVersion", "arPatchVersion", "vendorApiInfix", }));
					}
					// Same binding as the insert, with this row's id added as parameter 15 for the
					// WHERE clause.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCodeGeneratorValid())
						updateSingleAttributes.setString(2, getCodeGenerator());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					if (isProgrammingLanguageValid())
						updateSingleAttributes.setString(3, getProgrammingLanguage().toString());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					if (isSwMajorVersionValid())
						updateSingleAttributes.setLong(4, getSwMajorVersion());
					else
						updateSingleAttributes.setNull(4, Types.INTEGER);
					if (isSwMinorVersionValid())
						updateSingleAttributes.setLong(5, getSwMinorVersion());
					else
						updateSingleAttributes.setNull(5, Types.INTEGER);
					if (isSwPatchVersionValid())
						updateSingleAttributes.setLong(6, getSwPatchVersion());
					else
						updateSingleAttributes.setNull(6, Types.INTEGER);
					if (isVendorIdValid())
						updateSingleAttributes.setString(7, getVendorId().toString());
					else
						updateSingleAttributes.setNull(7, Types.VARCHAR);
					if (isShortNameValid())
						updateSingleAttributes.setString(8, getShortName());
					else
						updateSingleAttributes.setNull(8, Types.VARCHAR);
					if (isCategoryValid())
						updateSingleAttributes.setString(9, getCategory());
					else
						updateSingleAttributes.setNull(9, Types.VARCHAR);
					if (isUuidValid())
						updateSingleAttributes.setString(10, getUuid());
					else
						updateSingleAttributes.setNull(10, Types.VARCHAR);
					if (isArMajorVersionValid())
						updateSingleAttributes.setLong(11, getArMajorVersion());
					else
						updateSingleAttributes.setNull(11, Types.INTEGER);
					if (isArMinorVersionValid())
						updateSingleAttributes.setLong(12, getArMinorVersion());
					else
						updateSingleAttributes.setNull(12, Types.INTEGER);
					if (isArPatchVersionValid())
						updateSingleAttributes.setLong(13, getArPatchVersion());
					else
						updateSingleAttributes.setNull(13, Types.INTEGER);
					if (isVendorApiInfixValid())
						updateSingleAttributes.setString(14, getVendorApiInfix());
					else
						updateSingleAttributes.setNull(14, Types.VARCHAR);
					updateSingleAttributes.setLong(15, m_dbId);
					// If the update does not touch exactly one row, an error is queued and the
					// transaction opened here is rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_Implementation"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// Commits only a transaction that this call opened.
			if (!hasTransaction)
				accessor.commitTransaction();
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
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting a transient entity does nothing.
		if (!dbIsPersistent())
			return;

		// Code descriptors, the behavior link and the package link are cleared before the row is
		// removed.
		this.unsetAllCodeDescriptor();
		this.unsetAllBehavior();
		this.unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		// Same transaction pattern as dbSave: open only if none is running, and roll back an
		// unfinished own transaction in finally.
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
				// Delete statement, cached on the accessor by name and bound to m_dbId.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswImplementation_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("BswImplementation_removeSingleAttributes", accessor.deleteRowById("CMN_Implementation", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
				accessor.commitTransaction();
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
		// The entity leaves the cache and is detached. With m_dbId at -1, a later dbSave with a
		// database inserts it again as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Always the shared factory singleton.
		return TresosDBFactory.getInstance();
	}

	/**
	 * In-memory behavior reference. dbLoadBehavior run on any cached instance may fill this field,
	 * because it writes the field of every implementation it finds.
	 */
	private IBswBehavior m_behavior = null;
	/**
	 * Stores the value, sets validity bit 1 and saves at once; for example, setting 3 on a
	 * persistent entity updates its row with arMajorVersion 3.
	 */
	@Override
	public synchronized void setArMajorVersion(long arMajorVersion) throws TresosDBException
	{
		m_arMajorVersion = arMajorVersion;
		m_validMask |= 1;
		dbSave();
	}

	@Override	
	public synchronized long getArMajorVersion()
	{
		return m_arMajorVersion;
	}

	/**
	 * True only while bit 1 is set, regardless of the stored long.
	 */
	@Override
	public synchronized boolean isArMajorVersionValid()
	{
		return ((m_validMask & 1) == 1);
	}

	@Override
	public synchronized boolean isArMajorVersionOptional()
	{
		return false;
	}

	/**
	 * Clears bit 1 and saves. The long value remains in the field, but it is written as NULL and
	 * reported as unset.
	 */
	@Override
	public synchronized void setArMajorVersionInvalid() throws TresosDBException
	{
		m_validMask &= ~1;
		dbSave();
	}

	/**
	 * Same pattern as the major version, using validity bit 2.
	 */
	@Override
	public synchronized void setArMinorVersion(long arMinorVersion) throws TresosDBException
	{
		m_arMinorVersion = arMinorVersion;
		m_validMask |= 2;
		dbSave();
	}

	@Override	
	public synchronized long getArMinorVersion()
	{
		return m_arMinorVersion;
	}

	@Override
	public synchronized boolean isArMinorVersionValid()
	{
		// True only while bit 2 is set.
		return ((m_validMask & 2) == 2);
	}

	@Override
	public synchronized boolean isArMinorVersionOptional()
	{
		return false;
	}

	@Override
	public synchronized void setArMinorVersionInvalid() throws TresosDBException
	{
		// Clears bit 2 and saves; the stored long is kept but reported as unset.
		m_validMask &= ~2;
		dbSave();
	}

	/**
	 * Same pattern, using validity bit 4.
	 */
	@Override
	public synchronized void setArPatchVersion(long arPatchVersion) throws TresosDBException
	{
		m_arPatchVersion = arPatchVersion;
		m_validMask |= 4;
		dbSave();
	}

	@Override	
	public synchronized long getArPatchVersion()
	{
		return m_arPatchVersion;
	}

	@Override
	public synchronized boolean isArPatchVersionValid()
	{
		// True only while bit 4 is set.
		return ((m_validMask & 4) == 4);
	}

	@Override
	public synchronized boolean isArPatchVersionOptional()
	{
		return false;
	}

	@Override
	public synchronized void setArPatchVersionInvalid() throws TresosDBException
	{
		// Clears bit 4 and saves; the stored long is kept but reported as unset.
		m_validMask &= ~4;
		dbSave();
	}

	/**
	 * Validity is tracked by null instead of a mask bit, so passing null has the same effect as
	 * setVendorApiInfixInvalid.
	 */
	@Override
	public synchronized void setVendorApiInfix(String vendorApiInfix) throws TresosDBException
	{
		m_vendorApiInfix = vendorApiInfix;
		dbSave();
	}

	@Override	
	public synchronized String getVendorApiInfix()
	{
		return m_vendorApiInfix;
	}

	@Override
	public synchronized boolean isVendorApiInfixValid()
	{
		return (m_vendorApiInfix != null);
	}

	@Override
	public synchronized boolean isVendorApiInfixOptional()
	{
		return false;
	}

	@Override
	public synchronized void setVendorApiInfixInvalid() throws TresosDBException
	{
		m_vendorApiInfix = null;
		dbSave();
	}

	/**
	 * Protected entry point that delegates to setBehavior, with all of its checks.
	 */
	protected void setBehavior_(IBswBehavior behavior)
	{
		this.setBehavior(behavior);
	}

	/**
	 * Same lazy load and stale check as getBehavior, but cast to the concrete class, so the
	 * reference must be a BswBehavior instance or null.
	 */
	protected BswBehavior getBehavior_()
	{
		dbLoadBehavior(false);
		checkBehavior();
		return (BswBehavior) m_behavior;
	}

	@Override
	public void setBehavior(IBswBehavior behavior) throws TresosDBException
	{
		// The stored link is loaded first, so the identity check compares against the database
		// state; assigning the same object again does nothing.
		dbLoadBehavior(false);
		if (m_behavior == behavior)
		{
			return;
		}
		// The cross-database check runs before anything changes, so a rejected call leaves the old
		// reference in place.
		checkSetBehavior(behavior);
		// The old foreign key is cleared before the new id is written, which also resets
		// m_dbIsSetBehavior so the write below is not skipped.
		if (m_behavior != null)
		{
			dbUnsetBehavior(m_behavior);
		}
		m_behavior = behavior;
		if (m_behavior != null)
		{
			dbSetBehavior(m_behavior);
		}
	}

	/**
	 * A null behavior always passes. A reference is refused only when both entities are attached
	 * to different databases; a transient behavior passes here, but dbSetBehavior rejects it later
	 * if this entity is persistent.
	 */
	private void checkSetBehavior(IBswBehavior behavior) throws TresosDBException
	{
		if (behavior == null)
			return;
		if (dbGetTresosDB() != null && behavior.dbGetTresosDB() != null && dbGetTresosDB() != behavior.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clears the behavior reference and its foreign key column.
	 */
	protected void unsetAllBehavior() throws TresosDBException
	{
		this.setBehavior((IBswBehavior) null);
	}

	@Override
		public IBswBehavior getBehavior() throws TresosDBException
	{
		// Loads the link lazily, then drops it if the referenced behavior is no longer persistent.
		dbLoadBehavior(false);
		checkBehavior();
		return m_behavior;
	}

	@Override
	public boolean isBehaviorValid() throws TresosDBException
	{
		dbLoadBehavior(false);
		checkBehavior();
		return m_behavior != null;
	}

	@Override
	public boolean isBehaviorOptional()
	{
		return false;
	}

	/**
	 * A behavior that is no longer persistent, for example after its own dbDelete, is cleared
	 * through setBehavior, which also writes NULL to the foreign key column.
	 */
	private void checkBehavior() throws TresosDBException
	{
		if (dbIsPersistent() && m_behavior != null && !m_behavior.dbIsPersistent())
		{
			this.setBehavior((IBswBehavior) null);
		}
	}

	private void dbSetBehavior(IBswBehavior behavior) throws TresosDBException
	{
		// DB_SAVE_BOTH is passed on, although the shown body does not inspect the ref argument.
		dbSetBehavior(behavior, DB_SAVE_BOTH);
	}

	/**
	 * True while the foreign key column is known to hold the current behavior's id. dbSetBehavior
	 * skips the update while it is set, and dbUnsetBehavior clears it.
	 */
	private boolean m_dbIsSetBehavior = false;

	private void dbSetBehavior(IBswBehavior behavior, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A persistent implementation may only point to a persistent behavior, because the
				// column stores the behavior's database id.
				if (!behavior.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswImplementation","behavior",getNearestIdentifiableAsPath(),"IBswBehavior"));
				}
				if (!m_dbIsSetBehavior)
				{
					long otherId = behavior.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BswImplementation_dbSetBehavior");
					try
					{
						if (query == null)
						{
							// The same named statement serves both writing an id and clearing the
							// column.
							query = accessor.createPreparedStatement("BswImplementation_dbSetBehavior", accessor.createUpdateRow("CMN_Implementation", "ID", null, new String[] { "BswImplementation_Behavior_ID" }));
						}
						// Parameter 1 is the behavior id, and parameter 2 is this row's id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetBehavior = true;
					}
					catch (SQLException e)
					{
						// Failures are queued, and the flag stays false, so a later save tries the
						// write again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}

			}
		}
	}

	/**
	 * Writes NULL only if the column is known to be set. The flag is cleared in every case,
	 * including for transient entities.
	 */
	private void dbUnsetBehavior(IBswBehavior behavior)
	{
		if (dbIsPersistent() && m_dbIsSetBehavior)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("BswImplementation_dbSetBehavior");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("BswImplementation_dbSetBehavior", accessor.createUpdateRow("CMN_Implementation", "ID", null, new String[] { "BswImplementation_Behavior_ID" }));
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
		m_dbIsSetBehavior = false;
	}

	protected void dbLoadBehavior(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// The loaded mark is kept per entity type in the shared cache, so after one
				// successful load, calls from any BSW implementation skip the query unless recurse
				// is true.
				if (!recurse && cache.isLoaded(this.dbGetType(), 4))
				{
					return;
				}
				// Behavior attributes read from the join, passed so the behavior instances are
				// filled directly from its rows.
				List<String> dbLoadAttributesBehavior = Arrays.asList(new String[]{"shortName", "category", "uuid"});
				PreparedStatement query = accessor.getPreparedStatement("BswImplementation_dbLoadBehavior");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("BswImplementation_dbLoadBehavior", accessor.createSelectIdsFromJoin("BSW_BswBehavior", "ID", null, "CMN_Implementation", "ID", "BswImplementation_Behavior_ID", dbLoadAttributesBehavior.toArray(new String[dbLoadAttributesBehavior.size()])));
					}
					// Each pair collected here links an implementation row id to the behavior it
					// references.
					List<Pair<Long,IBswBehavior>> referencedIds = new ArrayList<Pair<Long,IBswBehavior>>();
					BswBehavior.dbClassLoadBswBehavior(m_tresosDB, query, dbLoadAttributesBehavior, recurse,referencedIds);
					// Cleared first, so this instance ends with no behavior when no pair names it.
					m_behavior = null;
					boolean isDbClassLoadBswImplementation = false;
					for (Pair<Long,IBswBehavior> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						
						// An id missing from the cache triggers one load of all BSW
						// implementations, at most once per call, and the lookup is then repeated;
						// ids still missing are skipped.
						IBswImplementation other = (IBswImplementation) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadBswImplementation)
						{
							dbClassLoadBswImplementation(m_tresosDB, false);
							isDbClassLoadBswImplementation = true;
							other = (IBswImplementation) cache.getEntity(dbGetType(), id);
						}
						// The behavior is assigned to whichever cached instance owns the id, not
						// only to this one, and the flag records that the column already holds it.
						if (other instanceof BswImplementation)
						{
							((BswImplementation)other).m_behavior = referencedId.getLast();
							((BswImplementation)other).m_dbIsSetBehavior = true;
						}
					}
					// Marked as loaded only after success; an exception leaves the mark unset, so
					// the next call queries again.
					cache.setLoaded(this.dbGetType(), 4);
				}
				catch (TresosDBException e)
				{
				       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveBehavior(int ref) throws TresosDBException
	{
		// Rewrites the link only for a persistent entity with a behavior, and the flag check
		// inside still skips an unchanged column.
		if (dbIsPersistent() && m_behavior != null)
		{
			dbSetBehavior(m_behavior, ref);
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists both package and AUTOSAR root as possible parent types.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		// The owning package is the parent; without a package the entity reports no parent.
		if ((parent = (IClassEntity) this.getARPackage()) != null) 
			return parent;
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
		// Yields a transient copy with a fresh UUID and no attributes set.
		return new BswImplementation();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Names only code children whose parent is this entity; any other entity gets null.
		if (entity instanceof ICode && entity.modelGetParent() == this)
			return "codeDescriptor"; 
		return null;
	}

	@Override
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Built on first use and shared by all instances; it is unmodifiable, so callers cannot change
	 * it.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[]{"codeDescriptor"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Code descriptors are the only containment, so the result holds exactly the values of
		// that map.
		results.addAll(getCodeDescriptors_().values());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Only codeDescriptor is known and any other name throws; a null name makes the string
		// switch throw NullPointerException.
		switch(name)
		{
		case "codeDescriptor":
		{
			results.addAll(getCodeDescriptors_().values());
						return results;
		}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name)
		{
		case "codeDescriptor":
			// Non-code children are rejected before anything is added.
			if (!(child instanceof ICode))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICode.class.getSimpleName());
			addCodeDescriptor((ICode)child);
			return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name)
		{
		case "codeDescriptor":
			// Non-code children are rejected before anything is removed.
			if (!(child instanceof ICode))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICode.class.getSimpleName());
			removeCodeDescriptor((ICode)child);
			return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		// Code descriptors form a many-valued containment.
		switch(name)
		{
		case "codeDescriptor":
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		// Code descriptors are reported as not splittable.
		switch(name)
		{
		case "codeDescriptor":
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		// Code descriptors are unordered, which is why sorting them below is refused.
		switch(name)
		{
		case "codeDescriptor":
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		// Sorting is refused for the known name as well, because that containment is unordered.
		switch(name)
		{
		case "codeDescriptor":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/**
	 * Lazily built, unmodifiable list with the single reference name, shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	@Override
	public java.lang.Class<?> modelGetChildType(String name)
	{
		// Children are typed by their interface, not by a concrete class.
		switch(name)
		{
		case "codeDescriptor":
			return ICode.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[]{"behavior"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@Override
	public List<IClassEntity> modelGetReferences()
		{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getBehavior() != null)
			results.add((IClassEntity)getBehavior());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name)
		{
		// Zero or one entry, following the same lazy load and stale check as getBehavior.
		case "behavior":
		{
			if (getBehavior() != null)
				results.add((IClassEntity)getBehavior());
			return results;
		}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
		// The behavior reference is reported as not splittable.
		case "behavior":
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
		case "behavior":
			// The behavior reference is the only one flagged as coming from the AUTOSAR model.
			return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
		// The single behavior reference is reported as unordered.
		case "behavior":
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
		// Sorting is refused because the single reference is unordered.
		case "behavior":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
		case "behavior":
		{
			// Adding replaces any existing behavior, because the reference holds one value.
			if (!(ref instanceof IBswBehavior))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswBehavior.class.getSimpleName());
			setBehavior((IBswBehavior)ref);
			return;
		}		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
		case "behavior":
		{
			// The given ref is only type-checked; whatever behavior is set is cleared, even if it
			// is a different object.
			if (!(ref instanceof IBswBehavior))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswBehavior.class.getSimpleName());
			setBehavior(null);
			return;
		}		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
		// The behavior reference holds exactly one value.
		case "behavior":
		{
			return true;
		}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/**
	 * Lazily built, unmodifiable list of attribute names, shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	@Override
	public java.lang.Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
		case "behavior":
			return IBswBehavior.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// Same order as the arrays used by dbLoad and dbSave.
			List<String> modelAttributeNames = Arrays.asList(new String[]{"codeGenerator", "programmingLanguage", "swMajorVersion", "swMinorVersion", "swPatchVersion", "vendorId", "shortName", "category", "uuid", "arMajorVersion", "arMinorVersion", "arPatchVersion", "vendorApiInfix"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Returns an empty list for an unset attribute, otherwise one element, with numbers boxed
		// as Long.
		List<Object> results = new LinkedList<Object>();
		switch(name)
		{
		case "codeGenerator":
		{			
			if (isCodeGeneratorValid())
				results.add(getCodeGenerator());
						break;
		}
		case "programmingLanguage":
		{			
			if (isProgrammingLanguageValid())
				results.add(getProgrammingLanguage());
						break;
		}
		case "swMajorVersion":
		{			
			if (isSwMajorVersionValid())
				results.add(Long.valueOf(getSwMajorVersion()));
						break;
		}
		case "swMinorVersion":
		{			
			if (isSwMinorVersionValid())
				results.add(Long.valueOf(getSwMinorVersion()));
						break;
		}
		case "swPatchVersion":
		{			
			if (isSwPatchVersionValid())
				results.add(Long.valueOf(getSwPatchVersion()));
						break;
		}
		case "vendorId":
		{			
			if (isVendorIdValid())
				results.add(getVendorId());
						break;
		}
		case "shortName":
		{			
			if (isShortNameValid())
				results.add(getShortName());
						break;
		}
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
		case "arMajorVersion":
		{			
			if (isArMajorVersionValid())
				results.add(Long.valueOf(getArMajorVersion()));
						break;
		}
		case "arMinorVersion":
		{			
			if (isArMinorVersionValid())
				results.add(Long.valueOf(getArMinorVersion()));
						break;
		}
		case "arPatchVersion":
		{			
			if (isArPatchVersionValid())
				results.add(Long.valueOf(getArPatchVersion()));
						break;
		}
		case "vendorApiInfix":
		{			
			if (isVendorApiInfixValid())
				results.add(getVendorApiInfix());
						break;
		}
		default:
			// Unknown names throw instead of returning an empty list.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	@Override
	public List<Object> modelGetAttributes()
	{
		// Unset attributes are left out, so positions shift; for example, with only shortName and
		// uuid valid, the list has two entries.
		List<Object> results = new LinkedList<Object>();
		if (isCodeGeneratorValid())
			results.add(getCodeGenerator());
		if (isProgrammingLanguageValid())
			results.add(getProgrammingLanguage());
		if (isSwMajorVersionValid())
			results.add(Long.valueOf(getSwMajorVersion()));
		if (isSwMinorVersionValid())
			results.add(Long.valueOf(getSwMinorVersion()));
		if (isSwPatchVersionValid())
			results.add(Long.valueOf(getSwPatchVersion()));
		if (isVendorIdValid())
			results.add(getVendorId());
		if (isShortNameValid())
			results.add(getShortName());
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isArMajorVersionValid())
			results.add(Long.valueOf(getArMajorVersion()));
		if (isArMinorVersionValid())
			results.add(Long.valueOf(getArMinorVersion()));
		if (isArPatchVersionValid())
			results.add(Long.valueOf(getArPatchVersion()));
		if (isVendorApiInfixValid())
			results.add(getVendorApiInfix());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// The value is cast to the attribute's type: a wrong type throws ClassCastException, and a
		// null value for a version field throws NullPointerException on unboxing.
		switch(name)
		{
		case "codeGenerator":
		{
			setCodeGenerator((String) value);
			break;
		}
		case "programmingLanguage":
		{
			setProgrammingLanguage((ProgramminglanguageEnum) value);
			break;
		}
		case "swMajorVersion":
		{
			setSwMajorVersion(((Long) value).longValue());
			break;
		}
		case "swMinorVersion":
		{
			setSwMinorVersion(((Long) value).longValue());
			break;
		}
		case "swPatchVersion":
		{
			setSwPatchVersion(((Long) value).longValue());
			break;
		}
		case "vendorId":
		{
			setVendorId((Long) value);
			break;
		}
		case "shortName":
		{
			setShortName((String) value);
			break;
		}
		case "category":
		{
			setCategory((String) value);
			break;
		}
		case "uuid":
		{
			setUuid((String) value);
			break;
		}
		case "arMajorVersion":
		{
			setArMajorVersion(((Long) value).longValue());
			break;
		}
		case "arMinorVersion":
		{
			setArMinorVersion(((Long) value).longValue());
			break;
		}
		case "arPatchVersion":
		{
			setArPatchVersion(((Long) value).longValue());
			break;
		}
		case "vendorApiInfix":
		{
			setVendorApiInfix((String) value);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return;
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored; the named attribute is simply marked invalid and saved.
		switch(name)
		{
		case "codeGenerator":
		{
			{
				setCodeGeneratorInvalid();
				break;
			}
		}
		case "programmingLanguage":
		{
			{
				setProgrammingLanguageInvalid();
				break;
			}
		}
		case "swMajorVersion":
		{
			{
				setSwMajorVersionInvalid();
				break;
			}
		}
		case "swMinorVersion":
		{
			{
				setSwMinorVersionInvalid();
				break;
			}
		}
		case "swPatchVersion":
		{
			{
				setSwPatchVersionInvalid();
				break;
			}
		}
		case "vendorId":
		{
			{
				setVendorIdInvalid();
				break;
			}
		}
		case "shortName":
		{
			{
				setShortNameInvalid();
				break;
			}
		}
		case "category":
		{
			{
				setCategoryInvalid();
				break;
			}
		}
		case "uuid":
		{
			{
				setUuidInvalid();
				break;
			}
		}
		case "arMajorVersion":
		{
			{
				setArMajorVersionInvalid();
				break;
			}
		}
		case "arMinorVersion":
		{
			{
				setArMinorVersionInvalid();
				break;
			}
		}
		case "arPatchVersion":
		{
			{
				setArPatchVersionInvalid();
				break;
			}
		}
		case "vendorApiInfix":
		{
			{
				setVendorApiInfixInvalid();
				break;
			}
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return;
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// Every attribute holds a single value; unknown names throw.
		switch(name)
		{
		case "codeGenerator":
		{
			return true;
		}
		case "programmingLanguage":
		{
			return true;
		}
		case "swMajorVersion":
		{
			return true;
		}
		case "swMinorVersion":
		{
			return true;
		}
		case "swPatchVersion":
		{
			return true;
		}
		case "vendorId":
		{
			return true;
		}
		case "shortName":
		{
			return true;
		}
		case "category":
		{
			return true;
		}
		case "uuid":
		{
			return true;
		}
		case "arMajorVersion":
		{
			return true;
		}
		case "arMinorVersion":
		{
			return true;
		}
		case "arPatchVersion":
		{
			return true;
		}
		case "vendorApiInfix":
		{
			return true;
		}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	@Override
	public java.lang.Class<?> modelGetAttributeType(String name)
	{
		// Versions use primitive long, which needs the validity mask, while vendorId uses Long,
		// whose unset state is carried by its own validity check.
		switch(name)
		{
		case "codeGenerator":
			return String.class;
		case "programmingLanguage":
			return ProgramminglanguageEnum.class;
		case "swMajorVersion":
			return long.class;
		case "swMinorVersion":
			return long.class;
		case "swPatchVersion":
			return long.class;
		case "vendorId":
			return Long.class;
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "arMajorVersion":
			return long.class;
		case "arMinorVersion":
			return long.class;
		case "arPatchVersion":
			return long.class;
		case "vendorApiInfix":
			return String.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Performs no checks; it only reports that verification is unsupported, and only when a
		// status object is supplied.
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswimplementation.BswImplementation.class.getName()));
		}
	}

	/**
	 * Returns a map containing the attribute definitions of all custom attributes for this element.
	 * 
	 * @return Returns a map containing the attribute definitions
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Looked up in the registry by the factory's model type and this entity's type name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswImplementation");
	}

	/**
	 * Returns the attribute definition of the custom attribute with the given attribute name for this element.
	 * 
	 * @param attributeName
	 *            the name of a custom attribute
	 * @return Returns the attribute definition
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Same registry, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswImplementation", attributeName);
	}



}
