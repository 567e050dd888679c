/*
 * Maps a diagnostic service-needs element onto a row of the shared CMN2_ServiceNeeds table, plus
 * rows of ATR2_DiagnosticCapabilityElement_Audience for its multi-valued audience list, and adds
 * an optional denominator condition to the inherited attributes. Static class loaders run a query,
 * build or reuse cached entities by reflection, and can then load referenced owners. Instance
 * dbLoad reads one row into the fields, dbSave inserts or updates it inside a transaction, and
 * dbDelete removes the rows and detaches the object. Each entity is tied to one TresosDB and one
 * row id held in m_tresosDB and m_dbId, where a negative id means the entity is not stored. The
 * model* methods expose the attributes by name; this element has no children or references of its
 * own.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticDenominatorConditionEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioDenominatorNeeds;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ObdRatioDenominatorNeeds extends AbstractDiagnosticCapabilityElement implements IPersistentEntity, IIdentifiableClassEntity, IObdRatioDenominatorNeeds, IConstants, IModelElementNames 
{
	/**
	 * Used by newInstance() to create a blank element that has no short name yet. A random UUID is
	 * assigned at once, so even an unsaved element has an identity.
	 */
	protected ObdRatioDenominatorNeeds() 
	{
		setUuid(UUID.randomUUID() .toString());
	}
	
	/**
	 * The short name must be non-empty because the identifiable loader keys its result map by it.
	 * The UUID is freshly generated and is not taken from any stored row.
	 */
	public ObdRatioDenominatorNeeds(String shortName) 
	{
		Assert.assertNotEmpty("shortName", shortName);		
		setShortName(shortName);	
		setUuid(UUID.randomUUID() .toString());
	}
	
	/**
	 * Returns the public interface rather than this implementation class, so callers compare types
	 * through the API.
	 */
	public Class<? extends IEntity> getClassType()
	{
		return IObdRatioDenominatorNeeds.class;
	}

	/**
	 * Type string that the factory registers for this class. dbSave writes it into the
	 * ServiceNeeds_Type column, and dbLoad rejects any row whose column 2 holds a different value,
	 * so rows of sibling service-needs types in the same table are never read as this one.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ObdRatioDenominatorNeeds.class);
	
	/**
	 * A null value means the condition is unset ("invalid"). dbSave stores it as SQL NULL and
	 * dbLoad restores it through setDenominatorConditionInvalid().
	 */
	protected DiagnosticDenominatorConditionEnum m_denominatorCondition;

	
	/**
	 * Reflective load constructor used when no pre-read row is available. It runs its own
	 * single-row query through dbLoad(), so the id must already exist in the table.
	 */
	@Deprecated
	public ObdRatioDenominatorNeeds(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflective load constructor that copies attributes from the current row of a result set the
	 * caller is still iterating. The caller keeps ownership of that result set, which is why
	 * dbLoad does not close it.
	 */
	@Deprecated
	public ObdRatioDenominatorNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) 
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes); 
	}

	/**
	 * Skips the superclass work when the entity is already bound to this same database, so
	 * rebinding repeatedly is cheap.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) 
	{
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}
	

	/**
	 * Loads every stored element of this type. The id-selecting statement is created once and
	 * cached under its name on the accessor, so later calls reuse it. The result keeps query
	 * order, and elements whose discriminator maps to another type are dropped.
	 */
	public static LinkedHashSet<IObdRatioDenominatorNeeds> dbClassLoadObdRatioDenominatorNeeds(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ObdRatioDenominatorNeeds_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("ObdRatioDenominatorNeeds_selectIds", accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		return dbClassLoadObdRatioDenominatorNeeds(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single element by row id and returns null when the row is missing, has another type,
	 * or binding the id fails. A failure is queued on the database and not thrown. This variant
	 * creates its prepared statement on every call instead of fetching a cached one.
	 */
	public static IObdRatioDenominatorNeeds dbClassLoadObdRatioDenominatorNeeds(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("ObdRatioDenominatorNeeds_selectClassById", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IObdRatioDenominatorNeeds> loadedClasses = dbClassLoadObdRatioDenominatorNeeds(tresosDB, selectClassById, null, recurse);
		// The id query yields at most the matching row, so the first element of the ordered set is
		// the result.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Convenience overload that does not collect referring ids.
	 */
	public static LinkedHashSet<IObdRatioDenominatorNeeds> dbClassLoadObdRatioDenominatorNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadObdRatioDenominatorNeeds(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Shared loader. It runs the statement while holding the accessor lock, turns each row into an
	 * entity, and optionally calls dbLoadReferenced on every loaded entity after the lock is
	 * released. Errors are queued on the database, and whatever was collected up to that point is
	 * returned, which may be an empty set. When referingIds is given, each entity is paired with
	 * the value in the last column of its row.
	 */
	public static LinkedHashSet<IObdRatioDenominatorNeeds> dbClassLoadObdRatioDenominatorNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IObdRatioDenominatorNeeds>> referingIds)
	{
		LinkedHashSet<IObdRatioDenominatorNeeds> classes = new LinkedHashSet<IObdRatioDenominatorNeeds>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();		
			// Holding the accessor lock keeps the shared prepared statement and its result set
			// from being reused by another thread mid-iteration.
			synchronized (accessor)	// prevent others to access DB while class load is running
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
				if (result == null) return classes;

				int columns = -1;
				if (referingIds != null)
				{
					// The referring id is read from the last column, so a statement passed with
					// referingIds must place that id after all other selected columns.
					columns = result.getMetaData().getColumnCount();
				}
				
				while (result.next())
				{
					IObdRatioDenominatorNeeds o = dbClassLoadCreateClassObdRatioDenominatorNeeds(tresosDB, result, attributes);
					// A null entity means the row's discriminator does not belong to this type, or
					// the row could not be read. Such rows are skipped.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) referingIds.add(new Pair(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced owners are loaded only after all rows are read and the result set is
			// closed, so the nested loads do not disturb this statement's cursor.
			if (recurse)
			{
				for (IObdRatioDenominatorNeeds o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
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
	 * Same as the set loader, but the result is keyed by short name. Convenience overload that
	 * does not collect referring ids.
	 */
	public static LinkedHashMap<String, IObdRatioDenominatorNeeds> dbClassLoadIdentifiableObdRatioDenominatorNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableObdRatioDenominatorNeeds(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Keyed by getShortName(). If two rows share a short name, the later entity replaces the
	 * earlier value while the key keeps its first insertion position. Error handling and the
	 * optional recursive load match the set variant.
	 */
	public static LinkedHashMap<String, IObdRatioDenominatorNeeds> dbClassLoadIdentifiableObdRatioDenominatorNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IObdRatioDenominatorNeeds>> referingIds)
	{
		LinkedHashMap<String, IObdRatioDenominatorNeeds> classes = new LinkedHashMap<String, IObdRatioDenominatorNeeds>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();		
			synchronized (accessor)	// prevent others to access DB while class load is running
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
				if (result == null) return classes;
				
				int columns = -1;
				if (referingIds != null)
				{
					columns = result.getMetaData().getColumnCount();
				}

				
				while (result.next())
				{
					IObdRatioDenominatorNeeds o = dbClassLoadCreateClassObdRatioDenominatorNeeds(tresosDB, result, attributes);
					if (o == null) continue;
					// With a LinkedHashMap, a duplicate short name overwrites the earlier entity
					// here, so the map can hold fewer entries than the rows read.
					classes.put(o.getShortName(), o);
					if (referingIds != null) referingIds.add(new Pair(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
			{
				for (IObdRatioDenominatorNeeds o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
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
	 * Turns one row into an entity. Column 1 is the row id and column 2 the discriminator. The
	 * factory maps the discriminator to a class, and rows of unrelated types yield null. An entity
	 * already in the persistent cache is returned as it is, without rereading the row. Otherwise
	 * the class is instantiated by reflection and added to the cache, and any reflection failure
	 * surfaces as IllegalStateException.
	 */
	private static IObdRatioDenominatorNeeds dbClassLoadCreateClassObdRatioDenominatorNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes)
	throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
		
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || ! IObdRatioDenominatorNeeds.class.isAssignableFrom(type)) return null;
			
			// The cache is keyed under AbstractServiceNeeds.class, so all service-needs subclasses
			// stored in the same table share one id space and one cached object per row.
			IObdRatioDenominatorNeeds o = (IObdRatioDenominatorNeeds)accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
			if (o == null)
			{
				try
				{
					// Without an attribute list, the two-argument constructor runs its own query.
					// With one, the four-argument constructor reads the current row directly. Any
					// matching class must therefore offer both public constructors.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(
								new Class<?>[] { TresosDB.class, Long.TYPE });
						o = (IObdRatioDenominatorNeeds)c.newInstance(
								new Object[] { tresosDB, id });
					}
					else
					{
						Constructor<?> c = type.getConstructor(
								new Class<?>[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
						o = (IObdRatioDenominatorNeeds)c.newInstance(
								new Object[] { tresosDB, id, result, attributes });
					}
					// Registering the new entity makes later loads of the same id return this
					// instance instead of building a second copy.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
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
	
	/**
	 * Reloads the entity from its own row through a fresh single-row query.
	 */
	public boolean dbLoad()
		throws TresosDBException
	{
		return dbLoad(null, null);
	}
	
	/**
	 * Copies a stored row into the fields and returns false when the row is missing, has the wrong
	 * type, or a read fails. Failures are queued as errors, apart from an unset id or database,
	 * which throw. If result or attributes is null, it runs its own query for the six
	 * single-valued attributes. Otherwise it reads the caller's current row, whose columns must
	 * follow the id, type, attributes layout.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor)
		{
			boolean ownQuery = false;
			// Both arguments are needed to locate the columns, so the method falls back to its own
			// query if either one is missing.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ObdRatioDenominatorNeeds_selectClassSingleAttributes");
				String attrs[] = {"diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "denominatorCondition"};
				try
				{
					if (stmnt == null) stmnt = accessor.createPreparedStatement("ObdRatioDenominatorNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
	
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);    			
					result = accessor.executeQuery(stmnt);
					// A missing row returns false before any field is touched, which leaves the
					// in-memory values as they were.
					if (result == null || ! result.next()) return false;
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
				// Reading a row of another type would fill the fields from unrelated columns, so
				// the load stops here.
				if (! DB_DISCRIMINATOR_VALUE.equals(discriminator))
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
 	  			// The inherited setters are reused for loading. Because dbSave returns immediately
 	  			// while this flag is set, these writes do not go back to the database.
 	  			m_dbLoop = true;		// set flag to prevent setXyz from saving data again
      			// Attribute columns start at 3, after id and discriminator. For example,
      			// "diagRequirement" at list index 0 maps to column 3, and "denominatorCondition"
      			// at index 5 maps to column 8.
      			int idx = attributes.indexOf("diagRequirement") + 3;
   			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
  	   			setDiagRequirement(result.getString(idx));
   			else
    				setDiagRequirementInvalid();
			// The level is stored as text, because dbSave writes toString(). It is parsed back
			// with Long.valueOf, so stored text that is not numeric throws NumberFormatException.
			idx = attributes.indexOf("securityAccessLevel") + 3;
   			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
  	   			setSecurityAccessLevel(Long.valueOf(result.getString(idx)));
   			else
    				setSecurityAccessLevelInvalid();
			idx = attributes.indexOf("category") + 3;
   			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
  	   			setCategory(result.getString(idx));
   			else
    				setCategoryInvalid();
			idx = attributes.indexOf("uuid") + 3;
   			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
  	   			setUuid(result.getString(idx));
   			else
    				setUuidInvalid();
			idx = attributes.indexOf("shortName") + 3;
   			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
  	   			setShortName(result.getString(idx));
   			else
    				setShortNameInvalid();
			// The condition is read with valueOf, so the stored text must be exactly a constant
			// name of DiagnosticDenominatorConditionEnum.
			idx = attributes.indexOf("denominatorCondition") + 3;
   			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
  	   			setDenominatorCondition(DiagnosticDenominatorConditionEnum.valueOf(result.getString(idx)));
   			else
    				setDenominatorConditionInvalid();

				// Only a result set opened by this method is closed. One passed in by a class
				// loader is still being iterated by that loader.
				if (ownQuery) result.close();
			}
			catch (SQLException e)
			{
 	  			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
 	  			return false;
			}
			finally
			{
				// Cleared in finally so that a failed read does not leave the entity refusing all
				// later saves.
				m_dbLoop = false;
			}

			// The audience list and custom attributes live in other tables, so they are discarded
			// here and reloaded lazily instead of being read eagerly with the row.
			flushAudience();	// reload audiences on next getAudiences call
			m_customAttributes = null;
			return true;
		}
	}
	

	/**
	 * Loads the three possible owning elements without recursing further. modelGetParent checks
	 * these same three links.
	 */
	public void dbLoadReferenced()
		throws TresosDBException
	{
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);
	}

	/**
	 * Fills the in-memory audience list from its own table at most once. If the list is already
	 * set, nothing is done. An unsaved entity gets an empty list without a query. On a query
	 * failure the error is queued and the list can stay unset.
	 */
	private void dbLoadAudiences()
		throws TresosDBException
	{
		// The entity lock is held only for the cheap checks and released before the accessor lock
		// is taken for the query.
		synchronized (this)
		{
			if (m_audiences != null) return;
			if (! dbIsPersistent())
			{
				setAudiences_(new ArrayList<>());
				return;
			}
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			PreparedStatement selectMultiAttributeAudience = accessor.getPreparedStatement("ObdRatioDenominatorNeeds_selectMultiAttributeAudience");
			try
			{
				if (selectMultiAttributeAudience == null) selectMultiAttributeAudience = accessor.createPreparedStatement("ObdRatioDenominatorNeeds_selectMultiAttributeAudience", accessor.createSelectRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID", null, "ROWID", new String[] { "audience"}));

				ArrayList<DiagnosticAudienceEnum> v = new ArrayList<DiagnosticAudienceEnum>();
				selectMultiAttributeAudience.setLong(1, m_dbId);
				ResultSet result = accessor.executeQuery(selectMultiAttributeAudience);
				if (result != null)
				{
					while (result.next())
					{
						// Column 2 holds the audience text, which must be an exact enum constant
						// name for valueOf to accept it.
						v.add(DiagnosticAudienceEnum.valueOf(result.getString(2)));
					}
				}
				setAudiences_(v);
				if (result != null) result.close();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Saves only when the entity is attached and already stored, so setters on a detached or
	 * unsaved element change memory only. The first insert has to go through dbSave(TresosDB).
	 */
	public void dbSave() 
			throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Attaches the entity to the given database if needed and saves both the row and its
	 * associations.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Core save. refs must contain at least one DB_SAVE_BOTH bit. DB_SAVE_ASSOCIATIONS alone saves
	 * only the dependent elements of an entity that is already stored. An explicit database with
	 * an already-stored entity is a no-op unless refs asks for associations only. The work joins
	 * an open transaction, or opens its own and rolls it back on any early return or error.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// This return is what keeps dbLoad's setter calls from writing back to the database while
		// a row is being read.
		if (m_dbLoop) { return; }
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// With an explicit database, an entity that is already stored is not rewritten. Plain
		// updates go through the no-argument dbSave().
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

	  	if (tresosDB == null) tresosDB = m_tresosDB;
	  	else m_tresosDB = tresosDB;

		IEntity parentEntity = (IEntity) modelGetParent();
		// The row must not be stored in a different database from its owner, so an owner bound
		// elsewhere aborts the save before any SQL runs.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Remembered so that only a transaction started by this call is committed or rolled back
		// here, and nested saves join their caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (! hasTransaction) accessor.beginTransaction();

			if (refs == DB_SAVE_ASSOCIATIONS)	// only dependent elements will be saved
			{
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

					// save dependend objects aggregated by this class
					dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// Stored entities are updated in place, and their audience rows are fully
				// replaced.
				if (m_dbId >= 0)	// update data if already in DB
				{
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ObdRatioDenominatorNeeds_updateSingleAttributes");
					try
					{
						// The update parameters are 1 for the type, 2 to 7 for the six attributes
						// in this list order, and 8 for the row id in the WHERE clause.
						if (updateSingleAttributes == null) updateSingleAttributes = accessor.createPreparedStatement("ObdRatioDenominatorNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", 
new String[] { "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "denominatorCondition"}));
      							updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
   if (isDiagRequirementValid())
  	   	updateSingleAttributes.setString(2, getDiagRequirement());
   else
    		updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
if (isSecurityAccessLevelValid())
  	   	updateSingleAttributes.setString(3, getSecurityAccessLevel().toString());
   else
    		updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
if (isCategoryValid())
  	   	updateSingleAttributes.setString(4, getCategory());
   else
    		updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
if (isUuidValid())
  	   	updateSingleAttributes.setString(5, getUuid());
   else
    		updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
if (isShortNameValid())
  	   	updateSingleAttributes.setString(6, getShortName());
   else
    		updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
if (isDenominatorConditionValid())
  	   	updateSingleAttributes.setString(7, getDenominatorCondition().toString());
   else
    		updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);

      							updateSingleAttributes.setLong(8, m_dbId);
						// Anything other than exactly one updated row counts as failure. After the
						// error is queued, the return causes the finally block to roll back a
						// transaction this call opened.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

	
					// Audience rows are rewritten from the in-memory list, so the list is first
					// loaded from the stored rows. Without this, a flushed list could be empty and
					// the delete below would lose the stored audiences.
					dbLoadAudiences();
					PreparedStatement deleteMultiAttributeAudience = accessor.getPreparedStatement("ObdRatioDenominatorNeeds_deleteMultiAttributeAudience");
					try
					{
						if (deleteMultiAttributeAudience == null) deleteMultiAttributeAudience = accessor.createPreparedStatement("ObdRatioDenominatorNeeds_deleteMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
						deleteMultiAttributeAudience.setLong(1, m_dbId);
						// Rows are deleted and reinserted rather than compared, so the stored
						// order follows the list order after each save.
						accessor.executeUpdate(deleteMultiAttributeAudience);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					
					PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("ObdRatioDenominatorNeeds_insertMultiAttributeAudience");
					try
					{
						if (insertMultiAttributeAudience == null) insertMultiAttributeAudience = accessor.createPreparedStatement("ObdRatioDenominatorNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[] { "DiagnosticCapabilityElement_ID", "audience"}));

						for (DiagnosticAudienceEnum value : getAudiences())
						{
							insertMultiAttributeAudience.setLong(1, m_dbId);
       						insertMultiAttributeAudience.setString(2, value.toString());

       						if (accessor.executeUpdate(insertMultiAttributeAudience) != 1)
       						{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute audience"));
								return;
       						}
   						}
   					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
	
				}
				else	// data is not in DB --> insert data
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ObdRatioDenominatorNeeds_insertSingleAttributes");
					try
					{
						// The insert parameters are 1 for the type and 2 to 7 for the six
						// attributes. The id is generated by the database and read back
						// afterwards.
						if (insertSingleAttributes == null) insertSingleAttributes = accessor.createPreparedStatement("ObdRatioDenominatorNeeds_insertSingleAttributes", accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[] { "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "denominatorCondition"}));
      							insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
   if (isDiagRequirementValid())
  	   	insertSingleAttributes.setString(2, getDiagRequirement());
   else
    		insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
if (isSecurityAccessLevelValid())
  	   	insertSingleAttributes.setString(3, getSecurityAccessLevel().toString());
   else
    		insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
if (isCategoryValid())
  	   	insertSingleAttributes.setString(4, getCategory());
   else
    		insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
if (isUuidValid())
  	   	insertSingleAttributes.setString(5, getUuid());
   else
    		insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
if (isShortNameValid())
  	   	insertSingleAttributes.setString(6, getShortName());
   else
    		insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
if (isDenominatorConditionValid())
  	   	insertSingleAttributes.setString(7, getDenominatorCondition().toString());
   else
    		insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);

						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The new row id is fetched right after the insert so that the cache, the
						// audience rows and the custom attributes can refer to it.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();		
					// Caching right after the insert makes loaders that hit this id return this
					// object instead of creating a copy.
					accessor.getPersistentEntityCache().addEntity(this);
					
					PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("ObdRatioDenominatorNeeds_insertMultiAttributeAudience");
					try
					{
						if (insertMultiAttributeAudience == null) insertMultiAttributeAudience = accessor.createPreparedStatement("ObdRatioDenominatorNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[] { "DiagnosticCapabilityElement_ID", "audience"}));

						for (DiagnosticAudienceEnum value : getAudiences())
						{
							insertMultiAttributeAudience.setLong(1, m_dbId);
    						insertMultiAttributeAudience.setString(2, value.toString());
							if (accessor.executeUpdate(insertMultiAttributeAudience) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
								return;
							}
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
	
					// On a first insert, the associations are saved only if refs includes them.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						// save aggregated elements to database
						dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
					}
				}
			}

			if (! hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally
		{
			// If commit was not reached, because of an early return or an exception, a transaction
			// opened here is rolled back. A caller's transaction is left for the caller to finish.
			if (! hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}

	}
	
	/**
	 * Removes the stored element. It first unsets the three owning links, then deletes the custom
	 * attributes, the audience rows and the main row in one transaction. A failed delete statement
	 * is queued and the remaining steps still run. Finally the entity is dropped from the cache
	 * and detached, so dbSave() becomes a no-op until it is saved to a database again.
	 */
	public void dbDelete()
			throws TresosDBException
	{
		if (! dbIsPersistent()) return;
		
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();
		// Unsetting the parent may already have deleted this entity.
		if (! dbIsPersistent()) return;
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (! hasTransaction) accessor.beginTransaction();
			
			// The audience rows are removed before the main row they refer to.
			PreparedStatement removeMultiAttributeAudience = accessor.getPreparedStatement("ObdRatioDenominatorNeeds_removeMultiAttributeAudience");
			try
			{
				if (removeMultiAttributeAudience == null) removeMultiAttributeAudience = accessor.createPreparedStatement("ObdRatioDenominatorNeeds_removeMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
				removeMultiAttributeAudience.setLong(1, m_dbId);
				accessor.executeUpdate(removeMultiAttributeAudience);
			}
    		catch (TresosDBException e)
    		{
    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    		}
				
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ObdRatioDenominatorNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement("ObdRatioDenominatorNeeds_removeSingleAttributes", accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));				
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
    		catch (TresosDBException e)
    		{
    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    		}
			if (! hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (! hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		// A negative id marks the entity as not stored for dbIsPersistent-style checks and the
		// save guards.
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Saves at once when the entity is attached and stored. Passing null has the same stored
	 * effect as setDenominatorConditionInvalid().
	 */
	public synchronized void setDenominatorCondition(DiagnosticDenominatorConditionEnum denominatorCondition) throws TresosDBException
	{    
		m_denominatorCondition = denominatorCondition;
		dbSave();
	}

	public synchronized DiagnosticDenominatorConditionEnum getDenominatorCondition()
	{
		return m_denominatorCondition;
	}

	/**
	 * Unlike the plain getter, which returns null when the value is unset, this one throws so that
	 * callers cannot mistake an unset value for a real one.
	 */
	public synchronized DiagnosticDenominatorConditionEnum getValidDenominatorCondition() throws TresosDBException
	{
		if (! isDenominatorConditionValid()) throw newInvalidQueryException("DenominatorCondition");
		return getDenominatorCondition();
	}

	public synchronized boolean isDenominatorConditionValid()
	{
		return m_denominatorCondition != null;
	}

	/**
	 * The condition may be left unset on a valid element.
	 */
	public synchronized boolean isDenominatorConditionOptional()
	{
		return true;
	}

	public synchronized void setDenominatorConditionInvalid() throws TresosDBException
	{
		m_denominatorCondition = null;
		dbSave();
	}
	
	
	/**
	 * Lists the nine element types under which this element can appear in the model.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            IAtomicSwComponentType.class,
            IBswInternalBehavior.class,
            IBswModuleDependency.class,
            IBswModuleDescription.class,
            IBswServiceDependency.class,
            ISwcInternalBehavior.class,
            ISwcServiceDependency.class
);
	}

	/**
	 * Returns the first non-null of the three owner links, checked in a fixed order, so an element
	 * linked to several owners reports the software-component dependency first.
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity) getSwcServiceDependency();
		if (parent != null) return parent;
		parent = (IClassEntity) getBswModuleDependency();
		if (parent != null) return parent;
		parent = (IClassEntity) getBswServiceDependency();
		if (parent != null) return parent;
		return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Creates a blank, unattached instance with a new UUID, used for generic model copying.
	 */
	public IClassEntity newInstance()
	{
		return new ObdRatioDenominatorNeeds();
	}

	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return false;
	}

	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	/**
	 * Returns a new, empty and mutable list on each call, because this element has no child roles.
	 */
	public List<IClassEntity> modelGetChilds()
	{
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	/**
	 * No child role exists, so every name reaches the default branch and throws. The same holds
	 * for the other name-based child and reference queries below.
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name,	IClassEntity child)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * This element has no association references, so any name is rejected.
	 */
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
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
	
	/**
	 * Built lazily on first use and shared by all instances. The order matches modelGetAttributes,
	 * with audience first.
	 */
	private static List<String> s_modelAttributeNames = null;

	public List<String> modelGetAttributeNames()
	{
		// generate unmodifiable list of names
		if (null == s_modelAttributeNames)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] { "audience", "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "denominatorCondition"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an unset single-valued attribute, one value for a set one, and
	 * every value for audience. An unknown name throws CODE_INVALID_TYPE.
	 */
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "audience":
				results.addAll(getAudiences_());
				break;
			case "diagRequirement":
				if (isDiagRequirementValid()) results.add(getDiagRequirement());
				break;
			case "securityAccessLevel":
				if (isSecurityAccessLevelValid()) results.add(getSecurityAccessLevel());
				break;
			case "category":
				if (isCategoryValid()) results.add(getCategory());
				break;
			case "uuid":
				if (isUuidValid()) results.add(getUuid());
				break;
			case "shortName":
				if (isShortNameValid()) results.add(getShortName());
				break;
			case "denominatorCondition":
				if (isDenominatorConditionValid()) results.add(getDenominatorCondition());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}


	/**
	 * Flattens all values into one list without names. Unset attributes are left out, so positions
	 * are not stable across entities.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		results.addAll(getAudiences_());
		if (isDiagRequirementValid()) results.add(getDiagRequirement());
		if (isSecurityAccessLevelValid()) results.add(getSecurityAccessLevel());
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isShortNameValid()) results.add(getShortName());
		if (isDenominatorConditionValid()) results.add(getDenominatorCondition());
		return results;
	}

	/**
	 * For single-valued attributes "add" replaces the current value. Only audience accumulates
	 * values. The value is cast to the type that modelGetAttributeType reports, so a value of the
	 * wrong type throws ClassCastException.
	 */
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "audience":
				addAudience((DiagnosticAudienceEnum)value);
				break;
			case "diagRequirement":
				setDiagRequirement((String)value);
				break;
			case "securityAccessLevel":
				setSecurityAccessLevel((Long)value);
				break;
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "denominatorCondition":
				setDenominatorCondition((DiagnosticDenominatorConditionEnum)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
	}

	/**
	 * For single-valued attributes the value argument is ignored and the attribute is simply
	 * unset. For audience, only the given enum value is removed.
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "audience":
				removeAudience((DiagnosticAudienceEnum)value);
				break;
			case "diagRequirement":
				setDiagRequirementInvalid();
				break;
			case "securityAccessLevel":
				setSecurityAccessLevelInvalid();
				break;
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "denominatorCondition":
				setDenominatorConditionInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
	}

	/**
	 * Audience is the only attribute here that holds several values.
	 */
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "audience":
				return false;
			case "diagRequirement":
				return true;
			case "securityAccessLevel":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "denominatorCondition":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "audience":
				return DiagnosticAudienceEnum.class;
			case "diagRequirement":
				return String.class;
			case "securityAccessLevel":
				return Long.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "denominatorCondition":
				return DiagnosticDenominatorConditionEnum.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only an AbstractVerifier runs the inherited checks followed by the checks for this type. A
	 * null verifier or a verifier of another kind only adds a status entry, and nothing is
	 * recorded at all when status is null.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);

			((AbstractVerifier)verifier).verifyObdRatioDenominatorNeeds(this, status);
		}
		else if (verifier == null)
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ObdRatioDenominatorNeeds"));
		}
		else
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ObdRatioDenominatorNeeds"));
		}
	}
	
	/**
	 * The custom attribute definitions are looked up by the factory's model type together with
	 * this element's fixed type name.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ObdRatioDenominatorNeeds");
	}

	/**
	 * Looks up one custom attribute definition by name, with the same model type and element name
	 * as the map above.
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ObdRatioDenominatorNeeds", attributeName); 
	}
}
