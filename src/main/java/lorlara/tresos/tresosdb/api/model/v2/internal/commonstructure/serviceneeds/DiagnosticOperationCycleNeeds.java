/*
 * Stores a diagnostic operation cycle needs element in the CMN2_ServiceNeeds table, plus one row
 * per audience value in ATR2_DiagnosticCapabilityElement_Audience. The element has an operation
 * cycle enum, two optional boolean flags and the diagnostic attributes reached through the
 * superclass accessors. Static dbClassLoad methods run a query and turn each row into an instance,
 * going through a shared entity cache and reflective constructors, and can then load the
 * referenced parents. dbLoad reads the columns through the setters while m_dbLoop blocks
 * write-back. Every setter stores its field and calls dbSave, which updates the row only once the
 * entity is attached and has an id. The model* methods give name-keyed access to nine attributes
 * and report that the element has no children or references.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticOperationCycleNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.OperationCycleTypeEnum;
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
 * Persists its own three fields together with diagRequirement, securityAccessLevel, category,
 * uuid, shortName and audience. Those six are read and written through accessors this class calls
 * but does not declare.
 */
public class DiagnosticOperationCycleNeeds extends AbstractDiagnosticCapabilityElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticOperationCycleNeeds, IConstants, IModelElementNames
{
   /**
    * Validity bits for the two primitive boolean fields, which cannot use null. Bit 0 marks
    * operationCycleAutomaticEnd valid and bit 1 marks operationCycleAutostart valid. Example:
    * setting both flags gives 3, and setOperationCycleAutostartInvalid then clears bit 1, leaving
    * 1. The enum field needs no bit because null marks it invalid.
    */
   private long m_validMask=0;
	
	/**
	 * Used by newInstance; it gives a fresh random UUID but sets no short name and attaches no
	 * database.
	 */
	protected DiagnosticOperationCycleNeeds()
	{
		setUuid(UUID.randomUUID().toString());
	}
	
	public DiagnosticOperationCycleNeeds(String shortName)
   {
	   // shortName is checked with Assert.assertNotEmpty before anything is stored; the UUID is
	   // random for each instance.
	   Assert.assertNotEmpty("shortName", shortName);
	   setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }
	
	@SuppressWarnings("unchecked")
	@Override
	public Class< ? extends IEntity> getClassType()
	{
		// Returns the public interface rather than this implementation class as the entity's type.
		return IDiagnosticOperationCycleNeeds.class;
	}
	
   /**
    * Type tag the factory assigns to this class. It is written into the ServiceNeeds_Type column
    * on insert and update, and dbLoad compares it with column 2 so that a row of another
    * ServiceNeeds subtype is rejected. Being static, it is computed once when the class
    * initializes.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticOperationCycleNeeds.class);
   
	/**
	 * null means the operation cycle is invalid, as isOperationCycleValid reports.
	 */
	protected OperationCycleTypeEnum m_operationCycle;
	/**
	 * Meaningful only while bit 0 of m_validMask is set; making the flag invalid leaves the old
	 * value here.
	 */
	protected boolean m_operationCycleAutomaticEnd;
	protected boolean m_operationCycleAutostart;
	
   /**
    * Reflective entry point. dbClassLoadCreateClassDiagnosticOperationCycleNeeds looks this
    * constructor up by the exact signature (TresosDB, long) when no attribute list is given, so
    * changing the parameters breaks loading. The constructor runs its own select through dbLoad.
    */
   @SuppressWarnings("unchecked")
	@Deprecated
   public DiagnosticOperationCycleNeeds(TresosDB tresosDB, long id)
   {
	  m_tresosDB = tresosDB;
	  m_dbId = id;
      dbLoad();
   }
	
	/**
	 * Reflective counterpart used when the caller's query already holds the attribute columns.
	 * result must already be positioned on the row for id, and attributes must name all eight
	 * single attributes in that query's column order.
	 */
	@SuppressWarnings("unchecked")
	@Deprecated
	public DiagnosticOperationCycleNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB( TresosDB tresosDB )
	{
		// Passing the database the entity already has does nothing.
		if (m_tresosDB == tresosDB) return;
		
		super.dbSetTresosDB(tresosDB);
	}

   /**
    * Runs the select over CMN2_ServiceNeeds with a null attribute list. Only rows whose type tag
    * maps to a class assignable to IDiagnosticOperationCycleNeeds become objects, and each new
    * instance loads its own attributes through the (TresosDB, long) constructor.
    */
   public static LinkedHashSet<IDiagnosticOperationCycleNeeds> dbClassLoadDiagnosticOperationCycleNeeds( TresosDB tresosDB, boolean recurse ) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached on the accessor under a name and created on first use;
		// later calls reuse the cached statement.
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticOperationCycleNeeds_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("DiagnosticOperationCycleNeeds_selectIds", accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		return dbClassLoadDiagnosticOperationCycleNeeds(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads a single row by id. Returns null when the row is missing, when its type tag belongs to
    * another kind, or when binding the id fails, in which last case the error is queued on
    * tresosDB.
    */
   public static IDiagnosticOperationCycleNeeds dbClassLoadDiagnosticOperationCycleNeeds( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticOperationCycleNeeds_selectClassById", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
      try
      {
         selectClassById.setLong(1, id);
      }
      catch ( SQLException e )
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IDiagnosticOperationCycleNeeds> loadedClasses = dbClassLoadDiagnosticOperationCycleNeeds(tresosDB, selectClassById, null, recurse);
      // A single-id query yields at most one object, and the first entry of the set is returned.
      return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
   }
   
	/**
	 * Overload that collects no referring ids.
	 */
	public static LinkedHashSet<IDiagnosticOperationCycleNeeds> dbClassLoadDiagnosticOperationCycleNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
	         boolean recurse )
	{
		return dbClassLoadDiagnosticOperationCycleNeeds(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Core row loader. It holds the accessor's lock while the query runs and the rows become
	 * objects, and releases it before recursing into dbLoadReferenced. An SQLException is never
	 * thrown from here: it is queued on tresosDB and the set built so far, possibly empty, is
	 * returned. Set order follows the result rows, and a cached instance returned twice is kept
	 * once.
	 */
	public static LinkedHashSet<IDiagnosticOperationCycleNeeds> dbClassLoadDiagnosticOperationCycleNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
	         boolean recurse, List<Pair<Long, IDiagnosticOperationCycleNeeds>> referingIds )
	{
		LinkedHashSet<IDiagnosticOperationCycleNeeds> classes = new LinkedHashSet<IDiagnosticOperationCycleNeeds>();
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
				catch ( TresosDBException e )
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result set gives an empty set with no queued error.
				if (result == null)
				{
					return classes;
				}
				// When referingIds is requested, the last column of each row is taken as the id of
				// the referring element. With five columns, for example, getLong(5) is paired with
				// the object, so the caller's query must put that id last.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
            IDiagnosticOperationCycleNeeds o = dbClassLoadCreateClassDiagnosticOperationCycleNeeds(tresosDB, result, attributes);
            // null means the row's type tag belongs to another ServiceNeeds subtype, or that an
            // SQL error was queued; either way the row is skipped.
            if (o == null) continue;
				   classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IDiagnosticOperationCycleNeeds>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced parents are loaded only after the result set is closed and the lock is
			// left, so nested loads never run while this cursor is open.
			if (recurse)
			{
				for (IDiagnosticOperationCycleNeeds o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch ( SQLException e )
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	public static LinkedHashMap<String, IDiagnosticOperationCycleNeeds> dbClassLoadIdentifiableDiagnosticOperationCycleNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
	         boolean recurse )
	{
		return dbClassLoadIdentifiableDiagnosticOperationCycleNeeds(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Same flow as the set loader, but the result is keyed by short name.
	 */
	public static LinkedHashMap<String, IDiagnosticOperationCycleNeeds> dbClassLoadIdentifiableDiagnosticOperationCycleNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
	         boolean recurse, List<Pair<Long, IDiagnosticOperationCycleNeeds>> referingIds )
	{
		LinkedHashMap<String, IDiagnosticOperationCycleNeeds> classes = new LinkedHashMap<String, IDiagnosticOperationCycleNeeds>();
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
				catch ( TresosDBException e )
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
            IDiagnosticOperationCycleNeeds o = dbClassLoadCreateClassDiagnosticOperationCycleNeeds(tresosDB, result, attributes);
            if (o == null) continue;
				   // Two rows with the same short name leave one entry: the later object replaces
				   // the earlier value, while the key keeps its first position.
				   classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IDiagnosticOperationCycleNeeds>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse)
			{
				for (IDiagnosticOperationCycleNeeds o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch ( SQLException e )
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	
	/**
	 * Turns the current row into an instance, with column 1 as the id and column 2 as the type
	 * tag. The factory maps the tag to a class, and any class that is not an
	 * IDiagnosticOperationCycleNeeds yields null. The cache is keyed by AbstractServiceNeeds and
	 * checked first, so a row already in memory returns that same object and this row's columns
	 * are not applied to it.
	 */
	private static IDiagnosticOperationCycleNeeds dbClassLoadCreateClassDiagnosticOperationCycleNeeds( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
	{
	   try
	   {
	      long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if ((type == null) || !IDiagnosticOperationCycleNeeds.class.isAssignableFrom(type))
            return null;
         // at this point we know that there must be a matching class in this model
         IDiagnosticOperationCycleNeeds o = (IDiagnosticOperationCycleNeeds) accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
         if (o == null)
         {
            try
            {
               // Without an attribute list, the (TresosDB, long) constructor runs and loads the
               // row itself; with a list, the four-argument constructor reads the columns of this
               // row.
               if (attributes == null)
               {
                  @SuppressWarnings("unchecked")
                  Constructor< ? > c = type.getConstructor(TresosDB.class, long.class);
                  o = ( IDiagnosticOperationCycleNeeds ) c.newInstance(tresosDB, Long.valueOf(id));
               }
               else
               {
                  @SuppressWarnings("unchecked")
                  Constructor< ? > c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = ( IDiagnosticOperationCycleNeeds ) c.newInstance(tresosDB, Long.valueOf(id), result, attributes);
               }
               // Caching right after construction makes later loads of the same id return this
               // instance.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch ( Exception e )
            {
                  // A reflection failure, including an exception thrown by the constructor's own
                  // dbLoad, becomes an unchecked IllegalStateException rather than a queued error.
                  throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
	   }
      catch ( SQLException e )
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
	}
		
	@Override
   public boolean dbLoad() throws TresosDBException
	{
		// Reloads the eight single attributes through this method's own query by id.
		return dbLoad(null, null);
	}
	
	/**
	 * Reads this entity's row into its fields. It needs m_dbId >= 0 and an attached database, and
	 * throws otherwise. It returns false, queuing the error where one occurred, when the row is
	 * absent, when the row carries another type tag or when a read fails. It returns true once all
	 * eight attributes are applied.
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
	{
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
         // A caller's row is used only when both result and attributes are given. Otherwise this
         // method queries by id and advances the cursor to the row itself; a supplied result must
         // already be on its row.
         if ((result == null) || (attributes == null))
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticOperationCycleNeeds_selectClassSingleAttributes");
            // The order of attrs fixes the column order of the select, and so the indexes computed
            // below.
            String[] attrs = {  "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "operationCycle", "operationCycleAutomaticEnd", "operationCycleAutostart" };
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("DiagnosticOperationCycleNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
               }
               attributes = Arrays.<String>asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               if ((result == null) || !result.next())
                  return false;
            }
            catch ( SQLException e )
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
            catch ( TresosDBException e )
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         try
         {
         	// Column 2 always holds the type tag. A mismatch means the id belongs to a different
         	// ServiceNeeds subtype, and nothing is loaded.
         	String discriminator = result.getString(2);
         	if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
         	{
         		m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
         		return false;
         	}
         }
         catch ( SQLException e )
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         try
         {
            // While m_dbLoop is set, each setter's dbSave call returns at once, so loading does
            // not write every value straight back to the row it came from. The finally block
            // clears the flag even on error.
            m_dbLoop = true;
            // Attribute columns start after ID and type, hence the +3 on the zero-based list
            // index. With the default list, diagRequirement at index 0 reads column 3 and
            // operationCycleAutostart at index 7 reads column 10. A column whose metadata type is
            // Types.NULL leaves its attribute invalid.
            int idx = attributes.indexOf("diagRequirement") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setDiagRequirement(result.getString(idx));
            }
            else
            {
               setDiagRequirementInvalid();
            }
            idx = attributes.indexOf("securityAccessLevel") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               // securityAccessLevel is stored as text and parsed back with Long.valueOf; dbSave
               // writes it with toString.
               setSecurityAccessLevel(Long.valueOf(result.getString(idx)));
            }
            else
            {
               setSecurityAccessLevelInvalid();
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
            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setShortName(result.getString(idx));
            }
            else
            {
               setShortNameInvalid();
            }
            idx = attributes.indexOf("operationCycle") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               // The stored text goes to OperationCycleTypeEnum.valueOf, so it must match a
               // constant name exactly; other text raises IllegalArgumentException, which is not
               // caught here.
               setOperationCycle(OperationCycleTypeEnum.valueOf(result.getString(idx)));
            }
            else
            {
               setOperationCycleInvalid();
            }
            idx = attributes.indexOf("operationCycleAutomaticEnd") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setOperationCycleAutomaticEnd(result.getBoolean(idx));
            }
            else
            {
               setOperationCycleAutomaticEndInvalid();
            }
            idx = attributes.indexOf("operationCycleAutostart") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setOperationCycleAutostart(result.getBoolean(idx));
            }
            else
            {
               setOperationCycleAutostartInvalid();
            }
            // Only a result set opened here is closed; a caller's result set stays open for the
            // caller's own row loop.
            if (ownQuery)
            {
               result.close();
            }
         }
         catch ( SQLException e )
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally
         {
            m_dbLoop = false;
         }
         // Audience and custom attributes are not read by this method; flushAudience is called and
         // m_customAttributes is cleared after the single attributes are applied.
         flushAudience();
         m_customAttributes = null;
         return true;
      }
   }
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads the three dependency parents that modelGetParent checks, passing false to each.
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);
	}
	
   /**
    * Fills the audience list from the database once. A list that is already loaded (m_audiences
    * not null) is kept, and an entity that is not persistent gets an empty list without a query.
    * The check runs under this object's lock and the query under the accessor's lock. Errors are
    * queued, not thrown.
    */
   private void dbLoadAudiences() throws TresosDBException
   {
      synchronized (this)
      {
         if (m_audiences != null)
         {
            return;
         }
         if (!dbIsPersistent())
         {
            setAudiences_(new ArrayList<DiagnosticAudienceEnum>());
            return;
         }
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         PreparedStatement selectMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticOperationCycleNeeds_selectMultiAttributeAudience");
         try
         {
            if (selectMultiAttributeAudience == null)
            {
               selectMultiAttributeAudience =
                        accessor.createPreparedStatement("DiagnosticOperationCycleNeeds_selectMultiAttributeAudience", accessor
                                 .createSelectRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID", null, "ROWID", new String[] { "audience" }));
            }
            ArrayList<DiagnosticAudienceEnum> v = new ArrayList<DiagnosticAudienceEnum>();
            selectMultiAttributeAudience.setLong(1, m_dbId);
            ResultSet result = accessor.executeQuery(selectMultiAttributeAudience);
            if (result != null)
            {
               while (result.next())
               {
                  // Column 2 holds the audience value, read back with
                  // DiagnosticAudienceEnum.valueOf; each row adds one list entry.
                  v.add(DiagnosticAudienceEnum.valueOf(result.getString(2)));
               }
            }
            setAudiences_(v);
            result.close();
         }
         catch ( SQLException e )
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
         catch ( TresosDBException e )
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      }
   }
	
   /**
    * Write-through target of the setters. Nothing happens unless the entity is attached and
    * already has an id, so setters on an unsaved entity only change fields. Passing null as the
    * database sends the call down the update branch.
    */
   @Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB != null)
		{
			if (m_dbId >= 0)
			{
				dbSave(null, DB_SAVE_BOTH);
			}
		}
	}
	
   
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// With an existing id this call does nothing, as the check below shows; for a new entity
		// it inserts the row and also saves the referenced dependencies.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Writes this entity according to the refs bits. It runs inside the caller's transaction when
	 * one is open; otherwise it opens its own and commits only at the end. Apart from the argument
	 * and state checks, errors are queued on the database rather than thrown.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Set during dbLoad, so setters do not save while a row is being read.
		if (m_dbLoop) return;
		
		// An entity with an id may not move to another database, and refs must contain at least
		// one of the bits in DB_SAVE_BOTH.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		else if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// When a database is passed and the entity already has an ID, only refs == DB_SAVE_ASSOCIATIONS goes on.
		// dbSave(tresosDB) with refs 3 is then a no-op, and updates of an existing row come
		// through dbSave(), which passes null.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
		{
			return;
		}
		// null keeps the current database; a non-null one is adopted, which is how a new entity
		// gets attached.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		// retrieve parent element
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must be attached to the same database, so it has to be saved before this
		// element.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembered so that only a transaction opened here is committed or rolled back.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			PreparedStatement stmnt = null;
			// refs is a bit set: bit 0 (1) writes this entity's own rows and bit 1 (2) saves the
			// referenced dependency objects. refs == DB_SAVE_ASSOCIATIONS alone does only the latter and needs a
			// persistent entity. With refs == DB_SAVE_BOTH, references are saved only on first insert,
			// because the update branch writes own rows only.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// save elements in referenced objects
				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// Existing row: rewrite all single attributes, then replace the audience rows.
				if (m_dbId >= 0)
				{
					// update the singular attributes
					stmnt = accessor.getPreparedStatement("DiagnosticOperationCycleNeeds_updateSingleAttributes");
					try
					{
						if (stmnt == null)
						{
							stmnt = accessor.createPreparedStatement("DiagnosticOperationCycleNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] { "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "operationCycle", "operationCycleAutomaticEnd", "operationCycleAutostart" }));
						}
						// Parameter order follows the createUpdateRow columns: 1 is the type tag,
						// 2 to 9 are the eight attributes in dbLoad's order, and 10 is the id used
						// to find the row. Invalid attributes are written as SQL NULL of the
						// matching type.
						stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isDiagRequirementValid())
						{
							stmnt.setString(2, getDiagRequirement());
						}
						else
						{
						   stmnt.setNull(2, Types.VARCHAR);
						}
						if (isSecurityAccessLevelValid())
						{
							stmnt.setString(3, getSecurityAccessLevel().toString());
						}
						else
						{
						   stmnt.setNull(3, Types.VARCHAR);
						}
						if (isCategoryValid())
						{
							stmnt.setString(4, getCategory());
						}
						else
						{
						   stmnt.setNull(4, Types.VARCHAR);
						}
						if (isUuidValid())
						{
							stmnt.setString(5, getUuid());
						}
						else
						{
						   stmnt.setNull(5, Types.VARCHAR);
						}
						if (isShortNameValid())
						{
							stmnt.setString(6, getShortName());
						}
						else
						{
						   stmnt.setNull(6, Types.VARCHAR);
						}
						if (isOperationCycleValid())
						{
							stmnt.setString(7, getOperationCycle().toString());
						}
						else
						{
						   stmnt.setNull(7, Types.VARCHAR);
						}
						if (isOperationCycleAutomaticEndValid())
						{
							stmnt.setBoolean(8, getOperationCycleAutomaticEnd());
						}
						else
						{
						   stmnt.setNull(8, Types.BOOLEAN);
						}
						if (isOperationCycleAutostartValid())
						{
							stmnt.setBoolean(9, getOperationCycleAutostart());
						}
						else
						{
						   stmnt.setNull(9, Types.BOOLEAN);
						}
						stmnt.setLong(10, m_dbId);
						// Exactly one row must change. Any other count queues an error and returns
						// early, skipping the commit.
						if (accessor.executeUpdate(stmnt) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
							return;
						}
					}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// The audience list is loaded before the delete below removes its rows,
					// because the loop after the delete re-inserts every value from memory.
					dbLoadAudiences();
					stmnt = accessor.getPreparedStatement("DiagnosticOperationCycleNeeds_deleteMultiAttributeAudience");
					try
					{
						if (stmnt == null)
						{
							stmnt = accessor.createPreparedStatement("DiagnosticOperationCycleNeeds_deleteMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
						}
						stmnt.setLong(1, m_dbId);
						// Deleting zero rows is accepted here; a failure is queued, but the
						// inserts still run.
						accessor.executeUpdate(stmnt);
					}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					stmnt = accessor.getPreparedStatement("DiagnosticOperationCycleNeeds_insertMultiAttributeAudience");
					try
					{
						if (stmnt == null)
						{
							stmnt = accessor.createPreparedStatement("DiagnosticOperationCycleNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[] { "DiagnosticCapabilityElement_ID", "audience"}));
						}
						// Each audience value becomes one row of (element id, value); the first
						// failed insert stops the loop.
						for (DiagnosticAudienceEnum value : getAudiences())
						{
							stmnt.setLong(1, m_dbId);
							stmnt.setString(2, value.toString());
							if (accessor.executeUpdate(stmnt) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute audience"));
								return;
							}
						}
						
					}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
				else
				{
					// New entity: insert the row, take the generated id, then write the rows that
					// depend on that id.
					stmnt = accessor.getPreparedStatement("DiagnosticOperationCycleNeeds_insertSingleAttributes");
					try
					{
						if (stmnt == null)
						{
							stmnt = accessor.createPreparedStatement("DiagnosticOperationCycleNeeds_insertSingleAttributes", accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", new String [] { "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "operationCycle", "operationCycleAutomaticEnd", "operationCycleAutostart" }));
						}
						// Parameters 1 to 9 match the update; there is no id parameter because the
						// database assigns the id.
						stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isDiagRequirementValid())
						{
							stmnt.setString(2, getDiagRequirement());
						}
						else
						{
						   stmnt.setNull(2, Types.VARCHAR);
						}
						if (isSecurityAccessLevelValid())
						{
							stmnt.setString(3, getSecurityAccessLevel().toString());
						}
						else
						{
						   stmnt.setNull(3, Types.VARCHAR);
						}
						if (isCategoryValid())
						{
							stmnt.setString(4, getCategory());
						}
						else
						{
						   stmnt.setNull(4, Types.VARCHAR);
						}
						if (isUuidValid())
						{
							stmnt.setString(5, getUuid());
						}
						else
						{
						   stmnt.setNull(5, Types.VARCHAR);
						}
						if (isShortNameValid())
						{
							stmnt.setString(6, getShortName());
						}
						else
						{
						   stmnt.setNull(6, Types.VARCHAR);
						}
						if (isOperationCycleValid())
						{
							stmnt.setString(7, getOperationCycle().toString());
						}
						else
						{
						   stmnt.setNull(7, Types.VARCHAR);
						}
						if (isOperationCycleAutomaticEndValid())
						{
							stmnt.setBoolean(8, getOperationCycleAutomaticEnd());
						}
						else
						{
						   stmnt.setNull(8, Types.BOOLEAN);
						}
						if (isOperationCycleAutostartValid())
						{
							stmnt.setBoolean(9, getOperationCycleAutostart());
						}
						else
						{
						   stmnt.setNull(9, Types.BOOLEAN);
						}
						if (accessor.executeUpdate(stmnt) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The new id must be set before the cache entry and the audience rows,
						// both of which use m_dbId.
						m_dbId = accessor.queryId();
					}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// Cached so that a later class load of this id returns this object rather than
					// building a second one.
					accessor.getPersistentEntityCache().addEntity(this);
					stmnt = accessor.getPreparedStatement("DiagnosticOperationCycleNeeds_insertMultiAttributeAudience");
					try
					{
						if (stmnt == null)
						{
							stmnt = accessor.createPreparedStatement("DiagnosticOperationCycleNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[] { "DiagnosticCapabilityElement_ID", "audience"}));
						}
						for (DiagnosticAudienceEnum value : getAudiences())
						{
							stmnt.setLong(1, m_dbId);
							stmnt.setString(2, value.toString());
							if (accessor.executeUpdate(stmnt) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
								return;
							}
						}
						
					}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Referenced dependencies are saved only when bit 1 of refs is set.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
			return;
			
		}
		catch ( SQLException e )
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally
		{
			// Every early return and every caught exception skips the commit, so a transaction
			// opened here is rolled back and partial writes are undone. Inside a caller's
			// transaction they stay in place.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Removes this entity from the database and detaches it; an entity that is not persistent is
	 * left alone. Dependency references are unset first, then custom attributes are deleted. The
	 * audience rows and then the main row follow, sharing one transaction. SQL errors during these
	 * deletes are queued rather than thrown.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			// Audience rows are keyed by this element's id and are deleted before the main row.
			PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticOperationCycleNeeds_removeMultiAttributeAudience");
			try
			{
				if (stmnt == null)
				{
					stmnt = accessor.createPreparedStatement("DiagnosticOperationCycleNeeds_removeMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
				}
				stmnt.setLong(1, m_dbId);
				accessor.executeUpdate(stmnt);
			}
			catch ( TresosDBException e )
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			try
			{
				stmnt = accessor.getPreparedStatement("DiagnosticOperationCycleNeeds_removeSingleAttributes");
				if (stmnt == null)
				{
					stmnt = accessor.createPreparedStatement("DiagnosticOperationCycleNeeds_removeSingleAttributes", accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
				}
				stmnt.setLong(1, m_dbId);
				accessor.executeUpdate(stmnt);
			}
			catch ( TresosDBException e )
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch ( SQLException e )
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
		// Detaching sets the id to -1, which makes dbSave() skip and dbLoad throw until the entity
		// is saved again.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	
	@Override
   public ITresosDBFactory dbGetFactory()
	{
		// Always returns the shared factory singleton, whichever database the entity belongs to.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Passing null has the same effect as setOperationCycleInvalid. The value reaches the row at
	 * once through dbSave when the entity is attached and has an id.
	 */
	@Override
	public synchronized void setOperationCycle( OperationCycleTypeEnum operationCycle ) throws TresosDBException
	{
		m_operationCycle = operationCycle;
		dbSave();
	}

	@Override
	public synchronized OperationCycleTypeEnum getOperationCycle()
	{
		return m_operationCycle;
	}
	
	/**
	 * Throws rather than returning null when no operation cycle is set.
	 */
	@Override
	public synchronized OperationCycleTypeEnum getValidOperationCycle() throws TresosDBException
	{
		if (!isOperationCycleValid())
		{
			throw newInvalidQueryException("OperationCycle");
		}
		return getOperationCycle();
	}
	
	@Override
	public synchronized boolean isOperationCycleValid()
	{
		return m_operationCycle != null;
	}
	
	/**
	 * All three of this class's own attributes report themselves optional.
	 */
	@Override
	public synchronized boolean isOperationCycleOptional()
	{
		return true;
	}

	@Override
	public synchronized void setOperationCycleInvalid() throws TresosDBException
	{
		m_operationCycle = null;
		dbSave();
	}

	
	/**
	 * Stores the value and sets validity bit 0; for example, a mask of 2 becomes 3.
	 */
	@Override
	public synchronized void setOperationCycleAutomaticEnd( boolean operationCycleAutomaticEnd ) throws TresosDBException
	{
		m_operationCycleAutomaticEnd = operationCycleAutomaticEnd;
		m_validMask |= (1 << 0);
		dbSave();
	}

	/**
	 * Returns the field whatever its validity: false if never set, or the last stored value after
	 * the flag was made invalid.
	 */
	@Override
	public synchronized boolean getOperationCycleAutomaticEnd()
	{
		return m_operationCycleAutomaticEnd;
	}
	
	@Override
	public synchronized boolean getValidOperationCycleAutomaticEnd() throws TresosDBException
	{
		if (!isOperationCycleAutomaticEndValid())
		{
			throw newInvalidQueryException("OperationCycleAutomaticEnd");
		}
		return getOperationCycleAutomaticEnd();
	}
	
	@Override
	public synchronized boolean isOperationCycleAutomaticEndValid()
	{
		// Valid only when bit 0 is set: a mask of 1 or 3 gives true, and 0 or 2 gives false.
		return ((m_validMask & (1 << 0)) == (1 << 0));
	}
		
	@Override
	public synchronized boolean isOperationCycleAutomaticEndOptional()
	{
		return true;
	}

	@Override
	public synchronized void setOperationCycleAutomaticEndInvalid() throws TresosDBException
	{
		// Clears bit 0 only; the stored boolean is kept, and the column is written as NULL on the
		// next save.
		m_validMask &= ~(1 << 0);
		dbSave();
	}

	
	@Override
	public synchronized void setOperationCycleAutostart( boolean operationCycleAutostart ) throws TresosDBException
	{
		m_operationCycleAutostart = operationCycleAutostart;
		// Bit 1 (value 2) marks operationCycleAutostart valid; a mask of 1 becomes 3.
		m_validMask |= (1 << 1);
		dbSave();
	}

	@Override
	public synchronized boolean getOperationCycleAutostart()
	{
		return m_operationCycleAutostart;
	}
	
	@Override
	public synchronized boolean getValidOperationCycleAutostart() throws TresosDBException
	{
		if (!isOperationCycleAutostartValid())
		{
			throw newInvalidQueryException("OperationCycleAutostart");
		}
		return getOperationCycleAutostart();
	}
	
	@Override
	public synchronized boolean isOperationCycleAutostartValid()
	{
		// A mask of 2 or 3 gives true.
		return ((m_validMask & (1 << 1)) == (1 << 1));
	}
		
	@Override
	public synchronized boolean isOperationCycleAutostartOptional()
	{
		return true;
	}

	@Override
	public synchronized void setOperationCycleAutostartInvalid() throws TresosDBException
	{
		// Clears bit 1; a mask of 3 becomes 1.
		m_validMask &= ~(1 << 1);
		dbSave();
	}

    /**
     * Returns a fixed list of nine parent types, built anew on each call.
     */
    @SuppressWarnings("unchecked")
	public static List< Class<? extends IEntity> > getParentTypes()
    {
    	return Arrays.<Class< ? extends IEntity >> asList(
    			IARPackage.class,
    			IAUTOSAR.class,
    			IAtomicSwComponentType.class,
    			IBswInternalBehavior.class,
    			IBswModuleDependency.class,
    			IBswModuleDescription.class,
    			IBswServiceDependency.class,
    			ISwcInternalBehavior.class,
    			ISwcServiceDependency.class);
    }
	
	/**
	 * Checks the three dependency parents in a fixed order, SWC service dependency, then BSW
	 * module dependency, then BSW service dependency, and returns the first one set, or null when
	 * none is.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
	   IClassEntity parent;
		parent = (IClassEntity)getSwcServiceDependency();
		if (parent != null)
		{
			return parent;
		}
		parent = (IClassEntity)getBswModuleDependency();
		if (parent != null)
		{
			return parent;
		}
		parent = (IClassEntity)getBswServiceDependency();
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
		// A blank entity with a fresh UUID, attached to no database.
		return new DiagnosticOperationCycleNeeds();
	}
	
	@Override
	public String modelGetName(IClassEntity entity)
	{
	   // Always null for this element, whatever entity is passed.
	   return null;
	}
	
	/**
	 * This element has no child containments: the child lists are empty and each name-keyed child
	 * query throws TresosDBException with CODE_INVALID_TYPE. TresosDBException is unchecked, since
	 * these methods declare no throws clause.
	 */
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
		// A new empty list on each call, so adding to it has no effect on the entity.
		return new LinkedList<IClassEntity>();
	}
	
	
	@Override
	public List<IClassEntity> modelGetChilds( String name )
	{
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public void modelAddChild( String name, IClassEntity child )
	{
		// Only a default branch, so every name is rejected.
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild( String name, IClassEntity child )
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild( String name )
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
   public boolean modelIsChildAtpSplitable( String name )
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered( String name )
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType( String name )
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
	   // No association references either; the name-keyed reference queries below reject every
	   // name.
	   return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences( String name )
	{
	   // Throws for any name, whereas modelGetReferences() with no argument returns an empty list.
	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable( String name )
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig( String name )
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered( String name )
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference( String name, IClassEntity ref )
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference( String name, IClassEntity ref )
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference( String name )
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType( String name )
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	
	
	/**
	 * Shared by all instances and built on the first call to modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;
		
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// audience comes first; modelGetAttributes walks the attributes in the same order.
			List<String> modelAttributeNames= Arrays.asList(
			"audience",
			"diagRequirement",
			"securityAccessLevel",
			"category",
			"uuid",
			"shortName",
			"operationCycle",
			"operationCycleAutomaticEnd",
			"operationCycleAutostart"
			);
			// Made unmodifiable so that callers cannot change the shared list.
			s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an attribute's values as a list: every audience value, one element for a valid
	 * single attribute, or an empty list for an invalid one. The two flags are boxed as Boolean,
	 * and an unknown name throws.
	 */
	@Override
	public List<Object> modelGetAttribute( String name )
	{
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "audience":
			{
				results.addAll(getAudiences_());
				break;
			}
			case "diagRequirement":
				if (isDiagRequirementValid())
				{
					results.add(getDiagRequirement());
				}
				break;
			case "securityAccessLevel":
				if (isSecurityAccessLevelValid())
				{
					results.add(getSecurityAccessLevel());
				}
				break;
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
			case "operationCycle":
				if (isOperationCycleValid())
				{
					results.add(getOperationCycle());
				}
				break;
			case "operationCycleAutomaticEnd":
				if (isOperationCycleAutomaticEndValid())
				{
					results.add(Boolean.valueOf(getOperationCycleAutomaticEnd()));
				}
				break;
			case "operationCycleAutostart":
				if (isOperationCycleAutostartValid())
				{
					results.add(Boolean.valueOf(getOperationCycleAutostart()));
				}
				break;
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
		return results;
	}
	
	/**
	 * Flattens all valid values in attribute-name order into one list. Invalid attributes are
	 * skipped and audience may hold any number of values, so positions do not identify attributes.
	 * Example: two audience values with only shortName valid give three entries.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		results.addAll(getAudiences_());
		if (isDiagRequirementValid())
		{
			results.add(getDiagRequirement());
		}
		if (isSecurityAccessLevelValid())
		{
			results.add(getSecurityAccessLevel());
		}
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
		if (isOperationCycleValid())
		{
			results.add(getOperationCycle());
		}
		if (isOperationCycleAutomaticEndValid())
		{
			results.add(Boolean.valueOf(getOperationCycleAutomaticEnd()));
		}
		if (isOperationCycleAutostartValid())
		{
			results.add(Boolean.valueOf(getOperationCycleAutostart()));
		}
		return results;
	}
	
	/**
	 * Sets or adds a value by name, casting it to the type given by modelGetAttributeType. A wrong
	 * type raises ClassCastException, and a null flag raises NullPointerException on unboxing.
	 * Single attributes are replaced, while audience gains one entry.
	 */
	@Override
	public void modelAddAttribute( String name, Object value )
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
			case "operationCycle":
				setOperationCycle((OperationCycleTypeEnum)value);
				break;
			case "operationCycleAutomaticEnd":
				setOperationCycleAutomaticEnd(((Boolean)value).booleanValue());
				break;
			case "operationCycleAutostart":
				setOperationCycleAutostart(((Boolean)value).booleanValue());
				break;
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
	
	/**
	 * For single attributes the value argument is ignored and the attribute is made invalid; only
	 * audience uses the value, to choose the entry to remove.
	 */
	@Override
	public void modelRemoveAttribute( String name, Object value )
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
			case "operationCycle":
				setOperationCycleInvalid();
				break;
			case "operationCycleAutomaticEnd":
				setOperationCycleAutomaticEndInvalid();
				break;
			case "operationCycleAutostart":
				setOperationCycleAutostartInvalid();
				break;
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute( String name )
	{
		// Only audience is multi-valued.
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
			case "operationCycle":
				return true;
			case "operationCycleAutomaticEnd":
				return true;
			case "operationCycleAutostart":
				return true;
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
	
	/**
	 * The two flags report primitive boolean.class although modelGetAttribute boxes them;
	 * securityAccessLevel is Long, matching its parse in dbLoad.
	 */
	public Class<?> modelGetAttributeType( String name )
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
			case "operationCycle":
				return OperationCycleTypeEnum.class;
			case "operationCycleAutomaticEnd":
				return boolean.class;
			case "operationCycleAutostart":
				return boolean.class;
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
	
	
	
	/**
	 * Needs an AbstractVerifier: the superclass checks run first, then the check specific to this
	 * element. A null verifier or any other verifier type is only reported on status, as missing
	 * or incompatible, and nothing is verified; with a null status the problem goes unreported.
	 */
	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticOperationCycleNeeds(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticOperationCycleNeeds"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticOperationCycleNeeds"));
			}
		}
	}
	
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and this entity's fixed name string,
      // not by the class object.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticOperationCycleNeeds");
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      // Same lookup key as above, plus the attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticOperationCycleNeeds", attributeName);
   }

}
