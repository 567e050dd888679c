/*
 * Maps one model entity to a row of CMN_Implementation and keeps it linked, in memory and in the
 * database, to an optional resource consumption child, a short-name keyed map of code descriptor
 * children and an optional owning package. Static dbClassLoad methods turn query rows into cached
 * instances by reflection, dbLoad fills one instance from a row, and dbSave inserts or updates the
 * row. Relation getters load lazily: one query per type reads the links of every owner and spreads
 * them over the shared entity cache. Setters write through at once, except while m_dbLoop marks a
 * load in progress.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.implementation;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.ProgramminglanguageEnum;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.resourceconsumption.ResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implementation of ARObject -&gt; Identifiable -&gt; Implementation
 *
 */
public class Implementation extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IImplementation, IConstants, IModelElementNames
{
	/**
	 * validMask. 64 bits hold the flags of 64 different values 
	 */
	private long m_validMask= 0L;
	
	/**
	 * default constructor is protected
	 * no short name may be given
	 */
	protected Implementation()
	{
		// Used by newInstance to create a blank entity; only a fresh random uuid is set, and the
		// short name stays unset until assigned.
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * constructor. short name is mandatory
	 * 
	 * @param shortName
	 */
	public Implementation(String shortName)
	{
		// The short name is checked by Assert.assertNotEmpty before any field is set; as in the
		// protected constructor, a new random uuid is generated.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Reports the public interface type, while dbGetType below reports the concrete class that
	 * serves as the key for the persistent entity cache and its loaded flags.
	 */
	@Override
	public Class<? extends IEntity>  getClassType()
	{
		return IImplementation.class;
	}
	
	/**
	 * the database discriminator value of this class
	 */
	public static final String DB_DISCRIMINATOR_VALUE= TresosDBFactory.getInstance().getType(Implementation.class);
	
	
	/**
	 * Valid exactly when non-null, so setCodeGeneratorInvalid simply stores null and dbSave then
	 * writes SQL NULL for this column.
	 */
	protected String m_codeGenerator;

	/**
	 * Also valid exactly when non-null; it is saved through toString and read back with
	 * ProgramminglanguageEnum.valueOf, which matches constant names, so the two must agree for a
	 * value to survive a save and reload.
	 */
	protected ProgramminglanguageEnum m_programmingLanguage;

	/**
	 * The four long attributes cannot use null for unset, so each owns one bit of m_validMask: bit
	 * 0 here, bit 1 minor version, bit 2 patch version, bit 3 vendor id. Clearing a bit leaves the
	 * stored number in place, so the getter still returns the old value.
	 */
	protected long m_swMajorVersion;

	protected long m_swMinorVersion;

	protected long m_swPatchVersion;

	protected long m_vendorId;

	/**
	 * Key used for PersistentEntityCache lookups and for the per-type loaded flags in the dbLoad
	 * relation methods; it is the same for every instance, so one flag covers all Implementation
	 * objects.
	 */
	@Override
	public Class<?> dbGetType()
	{
		return Implementation.class;
	}

	/**
	 * Reflection target in dbClassLoadCreateClassImplementation when no attribute list is given;
	 * it binds the handle and id, then runs dbLoad, which issues its own single-row query.
	 * Changing this parameter list breaks that lookup.
	 */
	@Deprecated
	public Implementation(TresosDB tresosDB, long id)
	{
		m_tresosDB= tresosDB;
		m_dbId= id;
		dbLoad();
	}

	/**
	 * Reflection target when the caller already holds a result row positioned on this entity;
	 * dbLoad then reads the listed attributes from that row without a new query.
	 */
	@Deprecated
	public Implementation(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB= tresosDB;
		m_dbId= id;
		dbLoad(result, attributes);
	}

	/**
	 * Propagates a new database handle to the children already held in memory, so the subtree
	 * shares one handle; the early return stops the propagation when the handle is unchanged.
	 * Children not loaded yet are not touched.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB) return;

		super.dbSetTresosDB(tresosDB);

		if (m_resourceConsumption != null)
			((AbstractARObject)m_resourceConsumption).dbSetTresosDB(tresosDB);
		if (m_codeDescriptors != null)
		{
			for (ICode child : m_codeDescriptors.values())
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
	}

	// static load methods
	public static LinkedHashSet<IImplementation> dbClassLoadImplementation(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// Selects the ID and type discriminator of every CMN_Implementation row. Passing null
		// attributes makes each row be built through the (TresosDB, long) constructor, which loads
		// its own attributes with a further query.
		DatabaseAccessor accessor= tresosDB.getDatabaseAccessor();

		// Statements are cached in the accessor under a name and created only on first use; the
		// same pattern recurs in the queries below.
		PreparedStatement selectIds= accessor.getPreparedStatement("Implementation_selectIds");
		if (selectIds == null)
			selectIds= accessor.createPreparedStatement("Implementation_selectIds", accessor.createSelectIds("CMN_Implementation", "ID", "Implementation_Type", null));
	
		return dbClassLoadImplementation(tresosDB, selectIds, null, recurse);
	}
	
	public static IImplementation dbClassLoadImplementation(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor= tresosDB.getDatabaseAccessor();
	
		// This statement is created on each call and bound with the id as parameter 1; a bind
		// failure queues an error and yields null instead of throwing.
		PreparedStatement selectClassById= accessor.createPreparedStatement("Implementation_selectClassById", accessor.createSelectRowById("CMN_Implementation", "ID", "Implementation_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	
		LinkedHashSet<IImplementation> loadedClasses= dbClassLoadImplementation(tresosDB, selectClassById, null, recurse);
		// A missing id, a row with an unrecognised type or a failed query leaves the set empty and
		// gives null; otherwise the first loaded entity is returned.
		return ((loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null);
	}
	
	public static LinkedHashSet<IImplementation> dbClassLoadImplementation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Same as the five-argument form without collecting owner IDs.
		return dbClassLoadImplementation(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashSet<IImplementation> dbClassLoadImplementation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IImplementation>> referingIds)
	{
		// Rows keep query order in the LinkedHashSet, and an entity returned twice from the cache
		// collapses to one entry. SQL errors are queued on the handle rather than thrown, and the
		// set filled so far is returned.
		LinkedHashSet<IImplementation> classes= new LinkedHashSet<IImplementation>();
	
		try
		{
			DatabaseAccessor accessor= tresosDB.getDatabaseAccessor();
	
			// Execution and row reading run under the accessor lock, so other code locking the
			// same accessor cannot interleave its statements with this result set.
			synchronized(accessor)
			{
				ResultSet result= null;
				try {
					result= accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				// When owner IDs are wanted, the last column of each row is read as the referring
				// entity's ID; -1 is never used as a column because referingIds is null in that
				// case.
				int columns= (referingIds == null ? -1 : result.getMetaData().getColumnCount());
				while (result.next())
				{
					IImplementation o= dbClassLoadCreateClassImplementation(tresosDB, result, attributes);
					// Rows whose discriminator maps to no Implementation type come back as null
					// and are skipped.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IImplementation>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			
			// Referenced children are loaded only after the result set is closed and the lock
			// block is left, so each nested query runs outside it.
			if (recurse)
			{
				for (IImplementation o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
	
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
	
		return classes;
	}
	
	public static LinkedHashMap<String, IImplementation> dbClassLoadIdentifiableImplementation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableImplementation(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashMap<String, IImplementation> dbClassLoadIdentifiableImplementation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IImplementation>> referingIds)
	{
		// Keyed by short name: two rows with the same short name leave only the later entity in
		// the map, while referingIds still receives a pair for each.
		LinkedHashMap<String, IImplementation> classes= new LinkedHashMap<String, IImplementation>();
	
		try
		{
			DatabaseAccessor accessor= tresosDB.getDatabaseAccessor();
	
			synchronized(accessor)
			{
				ResultSet result= null;
				try {
					result= accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				int columns= (referingIds == null ? -1 : result.getMetaData().getColumnCount());
				while (result.next())
				{
					IImplementation o= dbClassLoadCreateClassImplementation(tresosDB, result, attributes);
					if (o == null) continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IImplementation>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			
			if (recurse)
			{
				for (IImplementation o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
	
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
	
		return classes;
	}
	
	private static IImplementation dbClassLoadCreateClassImplementation(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 is the row ID and column 2 the type discriminator, the same convention
			// dbLoad relies on.
			long id= result.getLong(1);
	
			DatabaseAccessor accessor= tresosDB.getDatabaseAccessor();
	
			// try to get type from the discriminator column
			String discriminator= result.getString(2);
			// The factory maps the stored discriminator to a class, so a row of a subclass is
			// built through that subclass's own constructors.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
	
			if (type == null || !IImplementation.class.isAssignableFrom(type))
				return null;
	
			// The cache is keyed by Implementation.class and id, so an entity already in memory is
			// reused and its fields are not refreshed from this row.
			IImplementation o= (IImplementation)(accessor.getPersistentEntityCache().getEntity(Implementation.class, id));
			if (o == null)
			{
				try
				{
					if (attributes == null)
					{
						// Constructor choice follows attributes: null means the entity loads
						// itself by id, a list means it reads the current row of result.
						Constructor<?> c= type.getConstructor(TresosDB.class, long.class);
						o= (IImplementation)c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c= type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o= (IImplementation)c.newInstance(tresosDB, id, result, attributes);
					}
					// Registering right after construction lets later lookups for the same id,
					// including the relation loads, find this instance instead of building
					// another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e)
				{
					// Reflection failures, including an exception thrown inside the constructor,
					// become an unchecked IllegalStateException that passes by the caller's
					// SQLException handling.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			
			return o;
	
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Null arguments make dbLoad run its own query by m_dbId.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// An unsaved entity (id below zero) or one without a database handle is reported by
		// exception, unlike the SQL errors below, which are queued and answered with false.
		if (m_dbId < 0l)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	
		DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();
	
		synchronized(accessor)
		{
			boolean ownQuery= false;
			
			// A missing row or attribute list means the caller's row cannot be used, so the nine
			// single attributes are fetched by id; the attribute list is then replaced to match
			// the select columns.
			if (result == null || attributes == null)
			{
				ownQuery= true;
				PreparedStatement stmnt= accessor.getPreparedStatement("Implementation_selectClassSingleAttributes");
				String[] attrs= new String[]{"category", "shortName", "uuid", "codeGenerator", "programmingLanguage", "swMajorVersion", "swMinorVersion", "swPatchVersion", "vendorId"};
				try
				{
					if (stmnt == null) {
						stmnt= accessor.createPreparedStatement("Implementation_selectClassSingleAttributes", accessor.createSelectRowById("CMN_Implementation", "ID", "Implementation_Type", attrs));
					}
					attributes= Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result= accessor.executeQuery(stmnt);
					// A missing row returns false without queueing an error.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			try
			{
				String discriminator= result.getString(2); // offset of 2 is by convention
				// The row must carry exactly this class's discriminator; any other type queues
				// INVALID_TYPE and leaves the fields untouched.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			try
			{
				// While m_dbLoop is set, each setter's dbSave returns at once and setShortName
				// skips the parent rename, so loaded values are not written back; the finally
				// block resets it even after an SQL failure.
				m_dbLoop= true;
				int idx;
	
				// Column position is the attribute's list index plus 3, skipping ID and
				// discriminator: category at index 0 is column 3, vendorId at index 8 is column
				// 11. A column whose reported type is NULL marks the attribute invalid instead of
				// setting it.
				idx= attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
	
				idx= attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
	
				idx= attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
	
				idx= attributes.indexOf("codeGenerator") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCodeGenerator(result.getString(idx));
				else
					setCodeGeneratorInvalid();
	
				idx= attributes.indexOf("programmingLanguage") + 3;
				// valueOf throws IllegalArgumentException for text that names no enum constant,
				// and that exception is not caught in this method.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setProgrammingLanguage(ProgramminglanguageEnum.valueOf(result.getString(idx)));
				else
					setProgrammingLanguageInvalid();
	
				idx= attributes.indexOf("swMajorVersion") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setSwMajorVersion(result.getLong(idx));
				else
					setSwMajorVersionInvalid();
	
				idx= attributes.indexOf("swMinorVersion") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setSwMinorVersion(result.getLong(idx));
				else
					setSwMinorVersionInvalid();
	
				idx= attributes.indexOf("swPatchVersion") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setSwPatchVersion(result.getLong(idx));
				else
					setSwPatchVersionInvalid();
	
				idx= attributes.indexOf("vendorId") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setVendorId(result.getLong(idx));
				else
					setVendorIdInvalid();
	
				// Only a result set opened here is closed; a caller-supplied one stays open for
				// the caller's row loop.
				if (ownQuery) result.close();
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally
			{
				m_dbLoop= false;
			}
	
			m_customAttributes= null;
	
			return true;
		}
	}
	
	/**
	 * Loads only the three direct relations, each non-recursively, so the children's own relations
	 * are not read here.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// load direct children
	
		dbLoadResourceConsumption(false);

		dbLoadCodeDescriptor(false);

		dbLoadARPackage(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// An entity never saved, or detached from its database, is not written by this shortcut; a
		// first save needs dbSave with a handle.
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Suppresses the writes that setters trigger while dbLoad fills the fields.
		if (m_dbLoop) return;
	
		// An entity already stored in one database cannot be saved to another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
	
		// refs must share at least one bit with DB_SAVE_BOTH; the tests below treat
		// DB_SAVE_ASSOCIATIONS as one of those bits.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	
		// Passing a handle for an entity that already has an id is a no-op unless only
		// associations are requested, so dbSave(db) on a persistent entity does not rewrite its
		// row.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A null argument reuses the stored handle; otherwise the entity adopts the given one
		// before any row is written.
		if (tresosDB == null)
			tresosDB= m_tresosDB;
		else
			m_tresosDB= tresosDB;
	
		// The parent, when there is one, must already belong to the same database, so this entity
		// is only written where its parent lives.
		IEntity parentEntity= (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	
		DatabaseAccessor accessor= tresosDB.getDatabaseAccessor();
	
		// A transaction is begun and committed here only when the caller has none; inside an outer
		// transaction the caller decides on commit.
		boolean hasTransaction= accessor.hasTransaction();
		try
		{
			if (!hasTransaction) accessor.beginTransaction();
	
			// Association-only saves require an existing row and only re-save the links of the
			// children and the package.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
	
				dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);

				dbSaveCodeDescriptor(DB_SAVE_ASSOCIATIONS);

				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// Insert path: parameter 1 is the discriminator and parameters 2 to 10 the nine
				// attributes in list order, each bound as SQL NULL when invalid.
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes= accessor.getPreparedStatement("Implementation_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
							insertSingleAttributes= accessor.createPreparedStatement("Implementation_insertSingleAttributes", accessor.createInsertRow("CMN_Implementation", "Implementation_Type", 
								new String[]{"category", "shortName", "uuid", "codeGenerator", "programmingLanguage", "swMajorVersion", "swMinorVersion", "swPatchVersion", "vendorId"}));
	
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
							insertSingleAttributes.setString(2, getCategory());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						if (isShortNameValid())
							insertSingleAttributes.setString(3, getShortName());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(4, getUuid());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						if (isCodeGeneratorValid())
							insertSingleAttributes.setString(5, getCodeGenerator());
						else
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						if (isProgrammingLanguageValid())
							insertSingleAttributes.setString(6, getProgrammingLanguage().toString());
						else
							insertSingleAttributes.setNull(6, Types.VARCHAR);
						if (isSwMajorVersionValid())
							insertSingleAttributes.setLong(7, getSwMajorVersion());
						else
							insertSingleAttributes.setNull(7, Types.INTEGER);
						if (isSwMinorVersionValid())
							insertSingleAttributes.setLong(8, getSwMinorVersion());
						else
							insertSingleAttributes.setNull(8, Types.INTEGER);
						if (isSwPatchVersionValid())
							insertSingleAttributes.setLong(9, getSwPatchVersion());
						else
							insertSingleAttributes.setNull(9, Types.INTEGER);
						if (isVendorIdValid())
							insertSingleAttributes.setLong(10, getVendorId());
						else
							insertSingleAttributes.setNull(10, Types.INTEGER);
						// Any count other than one inserted row queues an error and returns before
						// commit, so the finally block rolls back a transaction begun here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
	
						// The generated key is read right after the insert, so the children saved
						// below can be linked to it.
						m_dbId= accessor.queryId();
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
	
					dbSaveCustomAttributes();
					// Registered in the cache before the children are saved, so lookups by the new
					// id during those saves find this object.
					accessor.getPersistentEntityCache().addEntity(this);
	
					// The first pass saves each child that has no row yet and writes its owner
					// column; the second pass, run when refs includes associations, re-saves the
					// now persistent children with DB_SAVE_ASSOCIATIONS so their own links are
					// written.
					dbSaveResourceConsumption(DB_SAVE_ENTITY);

					dbSaveCodeDescriptor(DB_SAVE_ENTITY);

					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);

						dbSaveCodeDescriptor(DB_SAVE_ASSOCIATIONS);

						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// Update path: the same ten parameters as the insert, with the row ID as
					// parameter 11. Each call rewrites all nine attributes, whichever one changed.
					PreparedStatement updateSingleAttributes= accessor.getPreparedStatement("Implementation_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
							updateSingleAttributes= accessor.createPreparedStatement("Implementation_updateSingleAttributes", accessor.createUpdateRow("CMN_Implementation", "ID", "Implementation_Type", 
								new String[]{"category", "shortName", "uuid", "codeGenerator", "programmingLanguage", "swMajorVersion", "swMinorVersion", "swPatchVersion", "vendorId"}));
	
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
							updateSingleAttributes.setString(2, getCategory());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(3, getShortName());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(4, getUuid());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						if (isCodeGeneratorValid())
							updateSingleAttributes.setString(5, getCodeGenerator());
						else
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						if (isProgrammingLanguageValid())
							updateSingleAttributes.setString(6, getProgrammingLanguage().toString());
						else
							updateSingleAttributes.setNull(6, Types.VARCHAR);
						if (isSwMajorVersionValid())
							updateSingleAttributes.setLong(7, getSwMajorVersion());
						else
							updateSingleAttributes.setNull(7, Types.INTEGER);
						if (isSwMinorVersionValid())
							updateSingleAttributes.setLong(8, getSwMinorVersion());
						else
							updateSingleAttributes.setNull(8, Types.INTEGER);
						if (isSwPatchVersionValid())
							updateSingleAttributes.setLong(9, getSwPatchVersion());
						else
							updateSingleAttributes.setNull(9, Types.INTEGER);
						if (isVendorIdValid())
							updateSingleAttributes.setLong(10, getVendorId());
						else
							updateSingleAttributes.setNull(10, Types.INTEGER);
						updateSingleAttributes.setLong(11, m_dbId);
						// A count other than one, for example when the row no longer exists,
						// queues an error; the early return skips commit, so a transaction begun
						// here is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_Implementation"));
							return;
						}
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
	
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally
		{
			// Rolls back only a transaction this call began and did not commit, which covers the
			// early returns and exceptions above.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Nothing to do for an entity without a row.
		if (!dbIsPersistent()) return;

		// Children and package are detached first, through the same methods the model API uses, so
		// their links are cleared before this row is removed.
		unsetAllResourceConsumption();

		unsetAllCodeDescriptor();

		unsetAllARPackage();
	
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are deleted before the row they belong to.
		dbDeleteCustomAttributes();
	
		DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();
	
		boolean hasTransaction= accessor.hasTransaction();
		try
		{
			if (!hasTransaction) accessor.beginTransaction();
			
			try
			{
				// The delete statement is cached under its name and removes the row by ID.
				PreparedStatement removeSingleAttributes= accessor.getPreparedStatement("Implementation_removeSingleAttributes");
	
				if (removeSingleAttributes == null)
					removeSingleAttributes= accessor.createPreparedStatement("Implementation_removeSingleAttributes", accessor.deleteRowById("CMN_Implementation", "ID"));
	
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) accessor.commitTransaction();
			
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	
		// After the row is gone the entity leaves the cache and its handle and id return to the
		// unsaved state (null, -1) that dbSave and dbLoad test for.
		accessor.getPersistentEntityCache().removeEntity(this);
	
		m_tresosDB= null;
		m_dbId= -1;
	}
		
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Returns the shared factory, whichever database the entity belongs to.
		return TresosDBFactory.getInstance();
	}
	
	// children methods
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#setCodeGenerator(java.lang.String)
	 */
		@Override
	public synchronized void setCodeGenerator(String codeGenerator) throws TresosDBException
	{
		// Each attribute setter stores the value and calls dbSave, which rewrites the whole row
		// when the entity is persistent and returns at once otherwise or during a load. The
		// setters and getters are synchronized on this object.
		m_codeGenerator= codeGenerator;
		dbSave();
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#getCodeGenerator()
	 */
		@Override
	public synchronized String getCodeGenerator()
	{
		return m_codeGenerator;
	}
	
	@Override
	public synchronized boolean isCodeGeneratorValid()
	{
		return (m_codeGenerator != null);
	}
	
	@Override
	public synchronized boolean isCodeGeneratorOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setCodeGeneratorInvalid() throws TresosDBException
	{
		m_codeGenerator= null;
		dbSave();
	}
	

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#setProgrammingLanguage(lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.ProgramminglanguageEnum)
	 */
		@Override
	public synchronized void setProgrammingLanguage(ProgramminglanguageEnum programmingLanguage) throws TresosDBException
	{
		m_programmingLanguage= programmingLanguage;
		dbSave();
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#getProgrammingLanguage()
	 */
		@Override
	public synchronized ProgramminglanguageEnum getProgrammingLanguage()
	{
		return m_programmingLanguage;
	}
	
	@Override
	public synchronized boolean isProgrammingLanguageValid()
	{
		return (m_programmingLanguage != null);
	}
	
	@Override
	public synchronized boolean isProgrammingLanguageOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setProgrammingLanguageInvalid() throws TresosDBException
	{
		m_programmingLanguage= null;
		dbSave();
	}
	

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#setSwMajorVersion(long)
	 */
		@Override
	public synchronized void setSwMajorVersion(long swMajorVersion) throws TresosDBException
	{
		m_swMajorVersion= swMajorVersion;
		// Setting bit 0 marks the value valid: with mask 0b1000 (only vendor id valid) the mask
		// becomes 0b1001.
		m_validMask|= (1L << 0);
		dbSave();
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#getSwMajorVersion()
	 */
		@Override
	public synchronized long getSwMajorVersion()
	{
		return m_swMajorVersion;
	}
	
	@Override
	public synchronized boolean isSwMajorVersionValid()
	{
		// Tests bit 0 only; the other three bits do not affect the answer.
		return ((m_validMask & (1L << 0)) == (1L << 0));
	}
	
	@Override
	public synchronized boolean isSwMajorVersionOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setSwMajorVersionInvalid() throws TresosDBException
	{
		// Clears bit 0: mask 0b1011 becomes 0b1010, leaving minor version and vendor id valid.
		m_validMask&= ~(1L << 0);
		dbSave();
	}
	

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#setSwMinorVersion(long)
	 */
		@Override
	public synchronized void setSwMinorVersion(long swMinorVersion) throws TresosDBException
	{
		m_swMinorVersion= swMinorVersion;
		// Bit 1, value 2: a mask of 1 becomes 3.
		m_validMask|= (1L << 1);
		dbSave();
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#getSwMinorVersion()
	 */
		@Override
	public synchronized long getSwMinorVersion()
	{
		return m_swMinorVersion;
	}
	
	@Override
	public synchronized boolean isSwMinorVersionValid()
	{
		// (mask & 2) == 2 holds for masks such as 2, 3 or 15 and fails for 0, 1 or 13.
		return ((m_validMask & (1L << 1)) == (1L << 1));
	}
	
	@Override
	public synchronized boolean isSwMinorVersionOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setSwMinorVersionInvalid() throws TresosDBException
	{
		m_validMask&= ~(1L << 1);
		dbSave();
	}
	

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#setSwPatchVersion(long)
	 */
		@Override
	public synchronized void setSwPatchVersion(long swPatchVersion) throws TresosDBException
	{
		m_swPatchVersion= swPatchVersion;
		// Bit 2, value 4.
		m_validMask|= (1L << 2);
		dbSave();
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#getSwPatchVersion()
	 */
		@Override
	public synchronized long getSwPatchVersion()
	{
		return m_swPatchVersion;
	}
	
	@Override
	public synchronized boolean isSwPatchVersionValid()
	{
		return ((m_validMask & (1L << 2)) == (1L << 2));
	}
	
	@Override
	public synchronized boolean isSwPatchVersionOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setSwPatchVersionInvalid() throws TresosDBException
	{
		m_validMask&= ~(1L << 2);
		dbSave();
	}
	

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#setVendorId(long)
	 */
		@Override
	public synchronized void setVendorId(long vendorId) throws TresosDBException
	{
		m_vendorId= vendorId;
		// Bit 3, value 8; the remaining 60 bits of the mask are not used by this class.
		m_validMask|= (1L << 3);
		dbSave();
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#getVendorId()
	 */
		@Override
	public synchronized long getVendorId()
	{
		return m_vendorId;
	}
	
	@Override
	public synchronized boolean isVendorIdValid()
	{
		return ((m_validMask & (1L << 3)) == (1L << 3));
	}
	
	@Override
	public synchronized boolean isVendorIdOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setVendorIdInvalid() throws TresosDBException
	{
		// Clearing bit 3 keeps m_vendorId, so getVendorId still returns the previous number while
		// isVendorIdValid reports false.
		m_validMask&= ~(1L << 3);
		dbSave();
	}
	

	/**
	 * Single contained child; null when none exists and also before the first lazy load fills it.
	 */
	private IResourceConsumption m_resourceConsumption= null;

	protected void setResourceConsumption_(IResourceConsumption resourceConsumption)
	{
		setResourceConsumption(resourceConsumption);
	}
	
	protected ResourceConsumption getResourceConsumption_()
	{
		dbLoadResourceConsumption(false);
		return (ResourceConsumption)m_resourceConsumption;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#setResourceConsumption(lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.IResourceConsumption)
	 */
		@Override
	public void setResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException
	{
		// The link is made from the child side through nonRecursiveSetImplementation, and this
		// method assigns no field itself. When clearing, the current child is told to drop its
		// owner; if there is none, the identity test below already returned, because both values
		// are null.
		dbLoadResourceConsumption(false);
	
		if (m_resourceConsumption == resourceConsumption) return;
		checkSetResourceConsumption(resourceConsumption);
		if (resourceConsumption == null)
			((ResourceConsumption)m_resourceConsumption).nonRecursiveSetImplementation(null);
		else
			((ResourceConsumption)resourceConsumption).nonRecursiveSetImplementation(this);
	}
	
	public void nonRecursiveSetResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException
	{
		dbLoadResourceConsumption(false);
	
		// Writes the field and, for a non-null child, its owner column; no checks or callbacks to
		// the child are made, so the caller keeps both sides consistent. Setting null changes only
		// the field.
		if (m_resourceConsumption == resourceConsumption) return;
	
		// no checks performed here.
	
		m_resourceConsumption= resourceConsumption;
		if (m_resourceConsumption != null)
			dbSetResourceConsumption(m_resourceConsumption);
		clearShortNameCache();
	}
	
	private void checkSetResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException
	{
		// Null always passes. A child stored in a database without a parent is a root and cannot
		// be adopted, a child in another database is rejected, and identifiable children also go
		// through the short-name check.
		if (resourceConsumption == null) return;
		IClassEntity parent= ((IClassEntity)resourceConsumption).modelGetParent();
		if (resourceConsumption.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
	
		if (this.dbGetTresosDB() != null && resourceConsumption.dbGetTresosDB() != null && this.dbGetTresosDB() != resourceConsumption.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	
		if (resourceConsumption instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)resourceConsumption);
	}
	
	protected void unsetAllResourceConsumption() throws TresosDBException
	{
		// Clearing goes through the checked setter so the child side is updated too.
		setResourceConsumption(null);
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#getResourceConsumption()
	 */
		@Override
	public IResourceConsumption getResourceConsumption() throws TresosDBException
	{
		dbLoadResourceConsumption(false);
		return m_resourceConsumption;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#isResourceConsumptionValid()
	 */
		@Override
	public boolean isResourceConsumptionValid() throws TresosDBException
	{
		// Both queries trigger the lazy load first, so on first use the answer reflects the stored
		// link.
		dbLoadResourceConsumption(false);
		return (m_resourceConsumption != null);
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#isResourceConsumptionOptional()
	 */
		@Override
	public boolean isResourceConsumptionOptional()
	{
		return true;
	}
	
	private void dbSetResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException
	{
		dbSetResourceConsumption(resourceConsumption, DB_SAVE_BOTH);
	}
	
	private void dbSetResourceConsumption(IResourceConsumption resourceConsumption, int ref) throws TresosDBException
	{
		// Links are written only once this entity has a row; an unsaved owner writes them later
		// through dbSaveResourceConsumption.
		if (!dbIsPersistent()) return;
		
		DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// An unsaved child is saved first so dbGetId yields a real ID; a saved child is saved
			// again only for an association pass.
			if (!resourceConsumption.dbIsPersistent())
				((IPersistentEntity)resourceConsumption).dbSave(m_tresosDB, ref);
			else if (ref == DB_SAVE_ASSOCIATIONS)
				((IPersistentEntity)resourceConsumption).dbSave(m_tresosDB, ref);
			long otherId= resourceConsumption.dbGetId();
	
			PreparedStatement query= accessor.getPreparedStatement("Implementation_dbSetResourceConsumption");
			try
			{
				if (query == null)
					query= accessor.createPreparedStatement("Implementation_dbSetResourceConsumption",
						accessor.createUpdateRow("CMN_ResourceConsumption", "ID", null, new String[]{"ResourceConsumption_Implementation_ID"}));
				// Parameter 1 is the new owner column value and parameter 2 the ID of the child
				// row being updated; failures are queued, not thrown.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	protected void dbLoadResourceConsumption(boolean recurse)
	{
		if (!dbIsPersistent()) return;
		
		DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache= accessor.getPersistentEntityCache();
	
		synchronized (accessor)
		{
			// Flag 2 of this type marks the link as read for all Implementation instances at once,
			// so later calls return immediately unless recurse forces a reload.
			if (recurse || !cache.isLoaded(dbGetType(), 2))
			{
				String[] dbLoadAttributesResourceConsumptionTmp= new String[]{"category", "shortName", "uuid"};
				List<String> dbLoadAttributesResourceConsumption= Arrays.asList(dbLoadAttributesResourceConsumptionTmp);
		
				PreparedStatement query= accessor.getPreparedStatement("Implementation_dbLoadResourceConsumption");
				try
				{
					if (query == null)
						query= accessor.createPreparedStatement("Implementation_dbLoadResourceConsumption",
							accessor.createSelectRow("CMN_ResourceConsumption", "ID", null, "ResourceConsumption_Implementation_ID",
								dbLoadAttributesResourceConsumption.toArray(new String[dbLoadAttributesResourceConsumption.size()])));
		
					List<Pair<Long, IResourceConsumption>> referencedIds= new ArrayList<Pair<Long, IResourceConsumption>>();
					// One query returns the resource consumption rows together with their owner
					// IDs; the pairs gathered in referencedIds are then spread across the owners.
					ResourceConsumption.dbClassLoadResourceConsumption(m_tresosDB, query, dbLoadAttributesResourceConsumption, recurse, referencedIds);
	
					// Clearing this object's field first means it ends up null when no row names
					// it as owner.
					m_resourceConsumption= null;
					// Limits the class-wide shallow load to one per call: if owner 7 is missing
					// from the cache, all Implementations are loaded once and 7 is looked up
					// again; a further missing owner after that is skipped.
					boolean isDbClassLoadImplementation= false;
					for (Pair<Long, IResourceConsumption> referencedId : referencedIds)
					{
						long id= referencedId.getFirst();
						IImplementation other= (IImplementation)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadImplementation)
						{
							// other member of the class is not in-memory
							Implementation.dbClassLoadImplementation(m_tresosDB, false); // shallow load of entire class
							isDbClassLoadImplementation= true;
							other= (IImplementation)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof Implementation)
							((Implementation)other).m_resourceConsumption= referencedId.getLast();
					}
				
					// Set only after the distribution succeeded; a TresosDBException leaves the
					// flag unset, so the next call queries again.
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
			else
				return;
		}
	}

	protected void dbSaveResourceConsumption(int ref) throws TresosDBException
	{
		// Re-saves only an existing child link; a null child writes nothing here.
		if (!dbIsPersistent()) return;
		if (m_resourceConsumption != null)
			dbSetResourceConsumption(m_resourceConsumption, ref);
	}

	/**
	 * Children keyed by short name in insertion order; null until the first lazy load or save
	 * creates the map.
	 */
	private LinkedHashMap<String, ICode> m_codeDescriptors= null;

	/**
	 * Removes through a copy because removeCodeDescriptor changes the live map, then adds each new
	 * child with the full checks; a failing add throws after the old children are already removed.
	 */
	protected void setCodeDescriptors_(Map<String, ICode> codeDescriptors)
	{
		// remove all
		Map<String, ? extends ICode> entities= getCodeDescriptors();
		if (entities != null)
			for (ICode entity : new ArrayList<ICode>(entities.values()))
				removeCodeDescriptor(entity);
	
		// then add all
		if (codeDescriptors != null)
			for (ICode entity : codeDescriptors.values())
				addCodeDescriptor(entity);
	}
	
	/**
	 * Returns the live map itself, not a copy, cast to the concrete element type.
	 */
	protected LinkedHashMap<String, Code> getCodeDescriptors_()
	{
		dbLoadCodeDescriptor(false);
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, Code> result= (LinkedHashMap<String, Code>)((LinkedHashMap<String, ? extends ICode>)m_codeDescriptors);
		return result;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#addCodeDescriptor(lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.ICode)
	 */
		@Override
	public void addCodeDescriptor(ICode codeDescriptor) throws TresosDBException
	{
		Assert.assertNotNull("codeDescriptor", codeDescriptor);
		Assert.assertNotEmpty("codeDescriptor.getShortName()", codeDescriptor.getShortName());
	
		dbLoadCodeDescriptor(false);
	
		// Same short name and same object is a no-op; same short name with another object throws
		// CODE_DUPLICATE_ENTRY before any check or link runs.
		if (m_codeDescriptors.containsKey(codeDescriptor.getShortName()))
		{
			if (m_codeDescriptors.get(codeDescriptor.getShortName()) == codeDescriptor)
				return;
	
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");			
		}
		
		// After validation the link is made from the child side through
		// nonRecursiveSetImplementation; this method does not put into m_codeDescriptors itself.
		checkAddCodeDescriptor(codeDescriptor);
		((Code)codeDescriptor).nonRecursiveSetImplementation(this);
	}
	
	public void nonRecursiveAddCodeDescriptor(ICode codeDescriptor) throws TresosDBException
	{
		dbLoadCodeDescriptor(false);
		// no checks are performed here.
	
		m_codeDescriptors.put(codeDescriptor.getShortName(), codeDescriptor);
		// Adds or replaces the entry by short name without checks; the owner column is written
		// only if this entity has a row and the child is not yet recorded as linked.
		dbSetCodeDescriptor(codeDescriptor);
		clearShortNameCache();
	}
	
	private void checkAddCodeDescriptor(ICode codeDescriptor) throws TresosDBException
	{
		if (codeDescriptor == null) return;
		IClassEntity parent= ((IClassEntity)codeDescriptor).modelGetParent();
		if (codeDescriptor.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
	
		if (this.dbGetTresosDB() != null && codeDescriptor.dbGetTresosDB() != null && this.dbGetTresosDB() != codeDescriptor.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	
		if (codeDescriptor instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)codeDescriptor);
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#removeCodeDescriptor(lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.ICode)
	 */
		@Override
	public void removeCodeDescriptor(ICode codeDescriptor) throws TresosDBException
	{
		Assert.assertNotNull("codeDescriptor", codeDescriptor);
		Assert.assertNotEmpty("codeDescriptor.getShortName()", codeDescriptor.getShortName());
	
		dbLoadCodeDescriptor(false);
	
		// A child whose short name is not a key is ignored. Otherwise the map entry goes first,
		// then the child is told to drop its owner and its owner column is set to NULL.
		if (m_codeDescriptors.containsKey(codeDescriptor.getShortName()))
		{
			m_codeDescriptors.remove(codeDescriptor.getShortName());
			codeDescriptor.setImplementation(null);
			dbUnsetCodeDescriptor(codeDescriptor);	
			clearShortNameCache();
		}
	}
	
	public void nonRecursiveRemoveCodeDescriptor(ICode codeDescriptor) throws TresosDBException
	{
		// Unlike removeCodeDescriptor, the child is not called back, so the caller keeps the
		// child's side consistent.
		Assert.assertNotNull("codeDescriptor", codeDescriptor);
		Assert.assertNotEmpty("codeDescriptor.getShortName()", codeDescriptor.getShortName());
	
		dbLoadCodeDescriptor(false);
	
		if (m_codeDescriptors.containsKey(codeDescriptor.getShortName()))
		{
			// remove weak reference, without deleting it
			m_codeDescriptors.remove(codeDescriptor.getShortName());
	
			dbUnsetCodeDescriptor(codeDescriptor);
			clearShortNameCache();
		}
	}
	
	@Deprecated
	@Internal
	public void renameCodeDescriptor(ICode codeDescriptor, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("codeDescriptor", codeDescriptor);
		Assert.assertNotEmpty("newShortName", newShortName);
	
		dbLoadCodeDescriptor(false);
	
		// The child must be the exact object stored under its current short name, and the new name
		// must be free.
		if (m_codeDescriptors.get(codeDescriptor.getShortName()) != codeDescriptor)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");			
	
		if (m_codeDescriptors.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");			
	
		// rebuild m_codeDescriptors, keeping the order
		LinkedHashMap<String, ICode> newCodeDescriptors= new LinkedHashMap<String, ICode>(m_codeDescriptors.size());
	
		// Rebuilding keeps iteration order: keys A, B, C with B renamed to X give A, X, C, whereas
		// remove and put would give A, C, X. The child's own short name is not changed here.
		for (ICode child : m_codeDescriptors.values())
		{
			String shortname;
			if (child == codeDescriptor)
			{
				// rename in map
				shortname= newShortName;
			}
			else
				shortname= child.getShortName();
				
			newCodeDescriptors.put(shortname, child);
		}
	
		m_codeDescriptors= newCodeDescriptors;
		clearShortNameCache();
	}
	
	protected void unsetAllCodeDescriptor() throws TresosDBException
	{
		dbLoadCodeDescriptor(false);
	
		if (m_codeDescriptors == null) return;
		// Iterates over a copy, so entries removed from m_codeDescriptors while the children are
		// detached do not break the loop.
		for (ICode codeDescriptor : new ArrayList<ICode>(m_codeDescriptors.values()))
		{
			codeDescriptor.setImplementation(null);
			dbUnsetCodeDescriptor(codeDescriptor);	
		}
	
		m_codeDescriptors.clear();
		clearShortNameCache();
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#getCodeDescriptors()
	 */
		@Override
	public Map<String, ? extends ICode> getCodeDescriptors() throws TresosDBException
	{
		dbLoadCodeDescriptor(false);
		// Read-only view of the live map: later additions show through, but callers cannot modify
		// it.
		return Collections.unmodifiableMap(m_codeDescriptors);
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#isCodeDescriptorOptional()
	 */
		@Override
	public boolean isCodeDescriptorOptional()
	{
		return true;
	}
	
	private void dbSetCodeDescriptor(ICode codeDescriptor) throws TresosDBException
	{
		dbSetCodeDescriptor(codeDescriptor, DB_SAVE_BOTH);
	}
	
	/**
	 * Children whose owner column is known to point at this entity, either written by
	 * dbSetCodeDescriptor or seen during a load; repeated saves skip their UPDATE, and
	 * dbUnsetCodeDescriptor writes NULL only for them. Membership depends on ICode's equals and
	 * hashCode.
	 */
	private HashSet<ICode> m_dbIsSetCodeDescriptors= new HashSet<ICode>(4);
	
	private void dbSetCodeDescriptor(ICode codeDescriptor, int ref) throws TresosDBException
	{
		if (!dbIsPersistent()) return;
		
		DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			if (!codeDescriptor.dbIsPersistent())
				((IPersistentEntity)codeDescriptor).dbSave(m_tresosDB, ref);
			else if (ref == DB_SAVE_ASSOCIATIONS)
				((IPersistentEntity)codeDescriptor).dbSave(m_tresosDB, ref);
			// Only children not yet recorded get the UPDATE; a failed update leaves the child
			// unrecorded, so a later save tries again.
			if (!m_dbIsSetCodeDescriptors.contains(codeDescriptor))
			{
				long otherId= codeDescriptor.dbGetId();
		
				PreparedStatement query= accessor.getPreparedStatement("Implementation_dbSetCodeDescriptor");
				try
				{
					if (query == null)
						query= accessor.createPreparedStatement("Implementation_dbSetCodeDescriptor",
							accessor.createUpdateRow("CMN_Code", "ID", null, new String[]{"Implementation_CodeDescriptor_ID"}));
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					m_dbIsSetCodeDescriptors.add(codeDescriptor);
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	private void dbUnsetCodeDescriptor(ICode codeDescriptor)
	{
		// NULL is written only when both sides have rows and the link was recorded; the record is
		// dropped in every case.
		if (dbIsPersistent() && codeDescriptor.dbIsPersistent() && m_dbIsSetCodeDescriptors.contains(codeDescriptor))
		{
			DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId= codeDescriptor.dbGetId();
		
				PreparedStatement query= accessor.getPreparedStatement("Implementation_dbSetCodeDescriptor");
				try
				{
					if (query == null)
						query= accessor.createPreparedStatement("Implementation_dbSetCodeDescriptor",
							accessor.createUpdateRow("CMN_Code", "ID", null, new String[]{"Implementation_CodeDescriptor_ID"}));
					// Reuses the set-link statement with NULL as the owner value, detaching the
					// child row without deleting it.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetCodeDescriptors.remove(codeDescriptor);
	}
	
	protected void dbLoadCodeDescriptor(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache= accessor.getPersistentEntityCache();
		
			synchronized (accessor)
			{
				// Flag 3 of this type: once set, a non-recursive call only makes sure the map
				// exists, while a recursive call discards this object's map and reloads the links.
				if (cache.isLoaded(dbGetType(), 3))
				{
					if (!recurse)
					{
						if (m_codeDescriptors == null)
							m_codeDescriptors= new LinkedHashMap<String, ICode>();
						return;
					}
		
					m_codeDescriptors= null;
				}
		
				String[] dbLoadAttributesCodeDescriptorTmp= new String[]{"category", "shortName", "uuid", "type"};
				List<String> dbLoadAttributesCodeDescriptor= Arrays.asList(dbLoadAttributesCodeDescriptorTmp);
		
				PreparedStatement query= accessor.getPreparedStatement("Implementation_dbLoadCodeDescriptor");
				try
				{
					if (query == null)
						query= accessor.createPreparedStatement("Implementation_dbLoadCodeDescriptor",
							accessor.createSelectRow("CMN_Code", "ID", null, "Implementation_CodeDescriptor_ID",
								dbLoadAttributesCodeDescriptor.toArray(new String[dbLoadAttributesCodeDescriptor.size()])));
		
					List<Pair<Long, ICode>> referencedIds= new ArrayList<Pair<Long, ICode>>();
					// One query fetches code descriptor rows with their owner IDs; entries owned
					// by this entity go straight into its map, the others to the owner found in
					// the cache.
					Code.dbClassLoadIdentifiableCode(m_tresosDB, query, dbLoadAttributesCodeDescriptor, recurse, referencedIds);

					boolean isDbClassLoadImplementation= false;
					for (Pair<Long, ICode> entry : referencedIds)
					{
						long id= entry.getFirst();
						// Entries owned by this entity are also recorded as linked, so the next
						// save skips their UPDATE.
						if (id == m_dbId)
						{
						if (m_codeDescriptors == null)
						{
							m_codeDescriptors= new LinkedHashMap<String, ICode>();
						}
							m_codeDescriptors.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetCodeDescriptors.add(entry.getLast());
						}
						else
						{
							IImplementation other= (IImplementation)cache.getEntity(dbGetType(), id);
							// Missing owners trigger at most one shallow load of all
							// Implementations per call, as in dbLoadResourceConsumption.
							if (other == null && !isDbClassLoadImplementation)
							{
								// other member of the class is not in-memory
								Implementation.dbClassLoadImplementation(m_tresosDB, false); // shallow load of entire class
								isDbClassLoadImplementation= true;
								other= (IImplementation)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof Implementation)
							{
						if (((Implementation)other).m_codeDescriptors == null)
						{
								((Implementation)other).m_codeDescriptors= new LinkedHashMap<String, ICode>();
						}
								((Implementation)other).m_codeDescriptors.put(entry.getLast().getShortName(), entry.getLast());
								((Implementation)other).m_dbIsSetCodeDescriptors.add(entry.getLast());
							}
						}
					}
		
					// Set only after every entry was distributed; an exception leaves it unset so
					// the next call queries again.
					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	
		// Runs for persistent and unsaved entities alike, so after a normal return
		// m_codeDescriptors is never null.
		synchronized(this)
		{
			if (m_codeDescriptors == null)
				m_codeDescriptors= new LinkedHashMap<String, ICode>();
		}
	}
	
	protected void dbSaveCodeDescriptor(int ref) throws TresosDBException
	{
		// Writes the link of each child with the given ref; when no map exists yet an empty one is
		// created instead.
		if (dbIsPersistent())
		{
			// containments
			if (m_codeDescriptors != null)
				for (ICode o : m_codeDescriptors.values())
					dbSetCodeDescriptor(o, ref);
			else
				m_codeDescriptors= new LinkedHashMap<String, ICode>();
		}
	}


	/**
	 * Owning package; this is the only relation modelGetParent reports as parent.
	 */
	private IARPackage m_aRPackage= null;

	protected void setARPackage_(IARPackage aRPackage)
	{
		setARPackage(aRPackage);
	}
	
	protected ARPackage getARPackage_()
	{
		dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#setARPackage(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage)
	 */
		@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
	
		// Setting the current package again is a no-op; otherwise the checks run and the unchecked
		// variant does the work.
		if (m_aRPackage == aRPackage) return;
		checkSetARPackage(aRPackage);
	
		nonRecursiveSetARPackage(aRPackage);
	}
	
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
	
		if (m_aRPackage == aRPackage) return;
		// no checks made here.
	
		IARPackage old= m_aRPackage;
		// The old package first drops this entity from its own list.
		if (old instanceof ARPackage)
			((ARPackage)old).nonRecursiveRemoveImplementation(this);
		
		// Clearing the package deletes this entity's row through dbUnsetARPackage and then clears
		// the handle with dbSetTresosDB(null).
		if (aRPackage == null)
		{
			m_aRPackage= null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		
		m_aRPackage= aRPackage;
		if (m_aRPackage != null)
		{
			// A new package adds this entity to its list, and the entity adopts the package's
			// database handle, which dbSetTresosDB also passes to children held in memory.
			if (m_aRPackage instanceof ARPackage)
				((ARPackage)m_aRPackage).nonRecursiveAddImplementation(this);
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}
	
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		if (aRPackage == null) return;
		// An entity already in a database without a parent is a root and may not be placed under a
		// package; a package in another database is rejected as well.
		if (this.dbGetTresosDB() != null && this.modelHasParent() == false)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
	
		if (this.dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && this.dbGetTresosDB() != aRPackage.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	
	}
	
	protected void unsetAllARPackage() throws TresosDBException
	{
		setARPackage(null);
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#getARPackage()
	 */
		@Override
	public IARPackage getARPackage() throws TresosDBException
	{
		dbLoadARPackage(false);
		return m_aRPackage;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#isARPackageValid()
	 */
		@Override
	public boolean isARPackageValid() throws TresosDBException
	{
		// Goes through getARPackage so the lazy load runs before the test.
		return (this.getARPackage() != null);
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation#isARPackageOptional()
	 */
		@Override
	public boolean isARPackageOptional()
	{
		return true;
	}
	
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}
	
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
	{
	}
	
	// removing the parent package deletes this entity from the database
	private void dbUnsetARPackage(IARPackage aRPackage)
	{
		this.dbDelete();
	}
	
	protected void dbLoadARPackage(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache= accessor.getPersistentEntityCache();
		
			synchronized (accessor)
			{
				// Flag 4 of this type. The join query reads each package with the Implementation
				// ID it owns, and the pairs are spread across owners as for the resource
				// consumption.
				if (recurse || !cache.isLoaded(dbGetType(), 4))
				{
					String[] dbLoadAttributesARPackageTmp= new String[]{"category", "shortName", "uuid"};
					List<String> dbLoadAttributesARPackage= Arrays.asList(dbLoadAttributesARPackageTmp);
		
					PreparedStatement query= accessor.getPreparedStatement("Implementation_dbLoadARPackage");
					try
					{
						if (query == null)
							query= accessor.createPreparedStatement("Implementation_dbLoadARPackage",
								accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "CMN_Implementation", "ID",
									"ARPackage_Implementation_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
		
						List<Pair<Long, IARPackage>> referencedIds= new ArrayList<Pair<Long, IARPackage>>();
						ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
						// Cleared first so this entity ends with no package when no row names it.
						m_aRPackage= null;
						boolean isDbClassLoadImplementation= false;
						for (Pair<Long, IARPackage> referencedId : referencedIds)
						{
							long id= referencedId.getFirst();
							IImplementation other= (IImplementation)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadImplementation)
							{
								// other member of the class is not in-memory
								Implementation.dbClassLoadImplementation(m_tresosDB, false); // shallow load of entire class
								isDbClassLoadImplementation= true;
								other= (IImplementation)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof Implementation)
								((Implementation)other).m_aRPackage= referencedId.getLast();
						}
		
						cache.setLoaded(dbGetType(), 4);
						clearShortNameCache();
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
				else
					return;
			}
		}
	}

	protected void dbSaveARPackage(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_aRPackage != null)
				dbSetARPackage(m_aRPackage, ref);
		}
	}
	
	// navigation methods

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Returns a fresh fixed-size list of the two listed parent types.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;

		// Parent is resolved only through the package relation, which may load it from the
		// database.
		parent= ((IClassEntity)getARPackage());
		if (parent != null)
			return parent;
		return null;
	}
	
	@Override
	public boolean modelHasParent()
	{
		return (modelGetParent() != null);
	}
	
	// IClassEntity methods
	
	@Override
	public IClassEntity newInstance()
	{
		// Blank entity through the protected constructor, with only a random uuid set.
		return new Implementation();
	}
	
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Names the role a child plays here: the resource consumption by identity with the current
		// child, a code descriptor by its own parent pointing here; any other entity gives null.
		if (entity instanceof IResourceConsumption)
		{
			if (getResourceConsumption() == entity)
				return "resourceConsumption";
		}

		if (entity instanceof ICode)
		{
			if (entity.modelGetParent() == this)
				return "codeDescriptor";
		}

	
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		return true;
	}
	
	// children methods

	private static List<String> s_modelChildNames= null;
	
	@Override
	public List<String> modelGetChildNames()
	{
		// Built on first call and shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames= Arrays.asList("resourceConsumption", "codeDescriptor");
			s_modelChildNames= Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// The resource consumption comes first, then the code descriptors in map order; both
		// getters trigger lazy loads.
		List<IClassEntity> results= new LinkedList<IClassEntity>();
		IClassEntity resourceConsumption;
	
		resourceConsumption= ((IClassEntity)getResourceConsumption());
		if (resourceConsumption != null)
			results.add(resourceConsumption);
		results.addAll(getCodeDescriptors_().values());
	
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results= new LinkedList<IClassEntity>();
		IClassEntity resourceConsumption;
		// Unknown role names throw CODE_INVALID_TYPE, as in every other switch on a name in this
		// class.
		switch (name)
		{
			case "resourceConsumption":
				resourceConsumption= ((IClassEntity)getResourceConsumption());
				if (resourceConsumption != null)
					results.add(resourceConsumption);
				break;
			case "codeDescriptor":
				results.addAll(getCodeDescriptors_().values());
				break;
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
			case "resourceConsumption":
				if (!(child instanceof IResourceConsumption))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IResourceConsumption.class.getSimpleName());
				// Replaces any existing resource consumption through the checked setter.
				this.setResourceConsumption((IResourceConsumption)child);
				break;
			case "codeDescriptor":
				if (!(child instanceof ICode))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICode.class.getSimpleName());
				addCodeDescriptor((ICode)child); 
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
			case "resourceConsumption":
				if (!(child instanceof IResourceConsumption))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IResourceConsumption.class.getSimpleName());
				// Clears the single slot whatever instance is passed, once its type is accepted.
				this.setResourceConsumption(null);
				break;
			case "codeDescriptor":
				if (!(child instanceof ICode))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICode.class.getSimpleName());
				this.removeCodeDescriptor((ICode)child);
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
			case "resourceConsumption":
				return true;
			case "codeDescriptor":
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
			case "resourceConsumption":
				return false;
			case "codeDescriptor":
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
			case "resourceConsumption":
				return false;
			case "codeDescriptor":
				return false;
	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Neither containment is ordered, so this throws for every name.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		
		switch (name)
		{
	
			case "resourceConsumption":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "codeDescriptor":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
	
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	
	}
	
	public Class<?> modelGetChildType(String name)
	{
		
		switch (name)
		{
			case "resourceConsumption":
				return IResourceConsumption.class;
			case "codeDescriptor":
				return ICode.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	// references methods
	
	private static List<String> s_modelReferenceNames= null;
	
	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			// No association references exist: this list is empty, and each reference accessor
			// below that takes a name throws for any name.
			List<String> modelReferenceNames= Collections.emptyList();
			s_modelReferenceNames= Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		// Returns a new empty list on each call.
		List<IClassEntity> results= new LinkedList<IClassEntity>();
	
	
		return results;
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
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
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
	
	private static List<String> s_modelAttributeNames= null;
	
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// Same nine names, in the same order, as the column lists used by dbLoad and dbSave.
			List<String> modelAttributeNames= Arrays.asList("category", "shortName", "uuid", "codeGenerator", "programmingLanguage", "swMajorVersion", "swMinorVersion", "swPatchVersion", "vendorId");
			s_modelAttributeNames= Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Returns an empty list for an invalid attribute and a one-element list otherwise; long
		// values arrive boxed as Long.
		List<Object> results= new LinkedList<Object>();
		switch (name)
		{
			case "category":
				if (isCategoryValid())
					results.add(getCategory());
				break;
			case "shortName":
				if (isShortNameValid())
					results.add(getShortName());
				break;
			case "uuid":
				if (isUuidValid())
					results.add(getUuid());
				break;
			case "codeGenerator":
				if (isCodeGeneratorValid())
					results.add(getCodeGenerator());
				break;
			case "programmingLanguage":
				if (isProgrammingLanguageValid())
					results.add(getProgrammingLanguage());
				break;
			case "swMajorVersion":
				if (isSwMajorVersionValid())
					results.add(getSwMajorVersion());
				break;
			case "swMinorVersion":
				if (isSwMinorVersionValid())
					results.add(getSwMinorVersion());
				break;
			case "swPatchVersion":
				if (isSwPatchVersionValid())
					results.add(getSwPatchVersion());
				break;
			case "vendorId":
				if (isVendorIdValid())
					results.add(getVendorId());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Values only, without names, so positions shift when an attribute is invalid: with
	 * codeGenerator unset, programmingLanguage moves up one place.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results= new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isShortNameValid())
			results.add(getShortName());
		if (isUuidValid())
			results.add(getUuid());
		if (isCodeGeneratorValid())
			results.add(getCodeGenerator());
		if (isProgrammingLanguageValid())
			results.add(getProgrammingLanguage());
		if (isSwMajorVersionValid())
			results.add(getSwMajorVersion());
		if (isSwMinorVersionValid())
			results.add(getSwMinorVersion());
		if (isSwPatchVersionValid())
			results.add(getSwPatchVersion());
		if (isVendorIdValid())
			results.add(getVendorId());
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		
		// Values are cast without checks: numeric attributes need a Long, so an Integer throws
		// ClassCastException and a null Long throws NullPointerException on unboxing. A null
		// String for codeGenerator behaves like setCodeGeneratorInvalid.
		switch (name)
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
			case "codeGenerator":
				setCodeGenerator((String)value);
				break;
			case "programmingLanguage":
				setProgrammingLanguage((ProgramminglanguageEnum)value);
				break;
			case "swMajorVersion":
				setSwMajorVersion((Long)value);
				break;
			case "swMinorVersion":
				setSwMinorVersion((Long)value);
				break;
			case "swPatchVersion":
				setSwPatchVersion((Long)value);
				break;
			case "vendorId":
				setVendorId((Long)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		
		// The value argument is ignored; each name maps to its Invalid setter.
		switch (name)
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
			case "codeGenerator":
				setCodeGeneratorInvalid();
				break;
			case "programmingLanguage":
				setProgrammingLanguageInvalid();
				break;
			case "swMajorVersion":
				setSwMajorVersionInvalid();
				break;
			case "swMinorVersion":
				setSwMinorVersionInvalid();
				break;
			case "swPatchVersion":
				setSwPatchVersionInvalid();
				break;
			case "vendorId":
				setVendorIdInvalid();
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
			case "shortName":
				return true;
			case "uuid":
				return true;
			case "codeGenerator":
				return true;
			case "programmingLanguage":
				return true;
			case "swMajorVersion":
				return true;
			case "swMinorVersion":
				return true;
			case "swPatchVersion":
				return true;
			case "vendorId":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Numeric attributes report the primitive long type, while modelAddAttribute takes them boxed.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		
		switch (name)
		{
			case "category":
				return String.class;
			case "shortName":
				return String.class;
			case "uuid":
				return String.class;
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
				return long.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	// Miscellaneous methods
	
	// IAutosarOperation
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// IVerifier must be a AbstractVerifier. The generated verifyImplementation
		// method is probably not compatible with other generated verifier stub classes
		if (verifier instanceof AbstractVerifier)
		{
			// Checks inherited parts first, then this class's rules, then, when recursive, the
			// resource consumption and every code descriptor, each with recursion on.
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyImplementation(this, status);
			if (recursive)
			{
				if (getResourceConsumption() != null)
					getResourceConsumption().verify(verifier, true, status);
				for (ICode child : getCodeDescriptors_().values())
					child.verify(verifier, true, status);
			}
		}
		else if (verifier == null)
		{
			// A null status is tolerated only in the two rejection branches; the accepted branch
			// passes it on unchanged.
			if (status!= null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.implementation.Implementation"));
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.implementation.Implementation"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up under the factory's model type and the fixed entity name
		// Implementation, not the runtime class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Implementation");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Implementation", attributeName);
	}
	
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// Reacts only to a real change, including from or to null. Outside a load, an entity with
		// a package lets that package rename its key first, under the package's lock, then stores
		// the name; a package of another class throws.
		if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName)))
		{
			// use model update in ARPackage, if available
			if (!m_dbLoop)
			{
				IEntity parent= this.getARPackage();
				if (parent != null)
				{
					if (!(parent instanceof ARPackage))
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
					synchronized(parent)
					{
						((ARPackage)parent).renameImplementation(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
	
			// Reached during a load or without a package: only the stored name changes.
			super.setShortName(shortName);
		}
	}


}
