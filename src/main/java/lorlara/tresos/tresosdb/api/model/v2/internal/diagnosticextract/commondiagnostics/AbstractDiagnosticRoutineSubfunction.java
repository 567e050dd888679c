package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutineSubfunction;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.DiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Represents the class L<DiagnosticRoutineSubfunction|XML:https://www.autosar.org/fileadmin/standards/R21-11/CP/AUTOSAR_CP_ClassicalPlatform/AUTOSAR_CP_TPS_SystemTemplate.zip!/AUTOSAR_CP_TPS_SystemTemplate.html#//element-docs/DiagnosticExtract/CommonDiagnostics/DiagnosticRoutineSubfunction>. The
 * following is extracted from attribute 'shortName' of the implemented class:
 * <br>
 * [TPS_SYST_01121] instance of a L<diagnostic routine
 * subfunction|SPEC:https://TPS_SYST.057> with a certain configuration
 * [constr_1550] Value shall be a valid instance of L<Symbol|MMOD:https://v2.autosar.org/4.2.2/definition/symbol>.
 * [TPS_SYST_07052] Only use camel case in ShortName
  * [constr_1859] categories = ROUTINE_SUBFUNC,ROUTINE_SUBFUNC_NRC The 
 *        L<DiagnosticRoutineSubfunction|SPEC:https://TPS_SYST.057> shall have 
 *        a category of either ROUTINE_SUBFUNC or ROUTINE_SUBFUNC_NRC.
  */
public abstract class AbstractDiagnosticRoutineSubfunction extends AbstractIdentifiable
                                                           implements IPersistentEntity,IIdentifiableClassEntity,IDiagnosticRoutineSubfunction,IConstants,IModelElementNames
{
	// -----------------------------------------------------------------------------------------------------------
	// --- Type
	// -----------------------------------------------------------------------------------------------------------

	public Class<?> dbGetType()
	{
		// Used as the cache key for the type's loaded flags and entity lookups in this class.
		return AbstractDiagnosticRoutineSubfunction.class;
	}

	public void dbSetTresosDB(TresosDB tresosDB) 
	{
		// Re-assigning the same TresosDB does not run the superclass logic again.
		if (m_tresosDB==tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}
	// -----------------------------------------------------------------------------------------------------------
	// --- database load
	// -----------------------------------------------------------------------------------------------------------

	/**
	 * Creates a persistent instance of class
	 * L<DiagnosticRoutineSubfunction|XML:https://www.autosar.org/fileadmin/standards/R21-11/CP/AUTOSAR_CP_ClassicalPlatform/AUTOSAR_CP_TPS_SystemTemplate.zip!/AUTOSAR_CP_TPS_SystemTemplate.html#//element-docs/DiagnosticExtract/CommonDiagnostics/DiagnosticRoutineSubfunction>
	 * instances and sets the values of the attributes as specified in the 
	 * database.
	 * If an instance is already in the cache (considering the asid), the corresponding 
	 * reference will be returned.
	 * @param tresosDB TresosDB - the database access
	 * @param recurse boolean - true: recursive creation of persistency objects for
	 * aggregated objects.
	 * @return LinkedHashSet<IDiagnosticRoutineSubfunction> - the persistency objects found
	 * in the database; an empty set if there are none. 
	 * @throws TresosDBException Trouble when accessing the database. 
	 */
	public static LinkedHashSet<IDiagnosticRoutineSubfunction> dbClassLoadAbstractDiagnosticRoutineSubfunction(TresosDB tresosDB, boolean recurse) throws TresosDBException 
	{
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = dbAccessor.getPreparedStatement("AbstractDiagnosticRoutineSubfunction_selectIds");

		if (selectIds==null)
			{
			// Built once and kept under this name in the accessor; later calls reuse it.
			selectIds= dbAccessor.createPreparedStatement(
							"AbstractDiagnosticRoutineSubfunction_selectIds",
							dbAccessor.createSelectIds("DIA2_DiagnosticRoutineSubfunction","ID","DiagnosticRoutineSubfunction_Type",null)
							);
			}
		
		// Null attributes make instances be built with the (TresosDB, long) constructor.
		return dbClassLoadAbstractDiagnosticRoutineSubfunction(tresosDB,selectIds,null,recurse);
	}

	/**
	 * Creates a persistent instance of class
	 * L<DiagnosticRoutineSubfunction|XML:https://www.autosar.org/fileadmin/standards/R21-11/CP/AUTOSAR_CP_ClassicalPlatform/AUTOSAR_CP_TPS_SystemTemplate.zip!/AUTOSAR_CP_TPS_SystemTemplate.html#//element-docs/DiagnosticExtract/CommonDiagnostics/DiagnosticRoutineSubfunction>
	 * instancesets the values of the attributes as specified in the 
	 * database.
	 * If an instance is already in the cache (considering the asid), the corresponding 
	 * reference will be returned.
	 * @param tresosDB TresosDB - the database access
	 * @param id long - the asid of the requested object (database identifier)
	 * @param recurse boolean - true: recursive creation of persistency objects for
	 * aggregated objects.
	 * @return IDiagnosticRoutineSubfunction - the persistency object for
	 * the requested object, if existing. Otherwise, null is returned. 
	 * @throws TresosDBException Trouble when accessing the database. 
	 */
	public static IDiagnosticRoutineSubfunction dbClassLoadAbstractDiagnosticRoutineSubfunction(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException 
	{
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = dbAccessor.createPreparedStatement(
								"AbstractDiagnosticRoutineSubfunction_selectClassById",
								dbAccessor.createSelectRowById("DIA2_DiagnosticRoutineSubfunction","ID","DiagnosticRoutineSubfunction_Type",null)
								);
        try
        {
            // The id is the only parameter of the select. A bind failure is queued and the method
            // returns null.
            selectClassById.setLong(1, id);
        }
        catch (SQLException sqle)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqle.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticRoutineSubfunction> loadedClasses = dbClassLoadAbstractDiagnosticRoutineSubfunction(tresosDB,selectClassById,null,recurse);
        // At most one row is expected; the first loaded instance is returned, or null if none.
        return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Database load (like
	 * {@link #dbClassLoadAbstractDiagnosticRoutineSubfunction(TresosDB, PreparedStatement, List, boolean, List)} )
	 * without collecting the IDs of the referencing classes.
	 */
	public static LinkedHashSet<IDiagnosticRoutineSubfunction> dbClassLoadAbstractDiagnosticRoutineSubfunction(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
	    // Without referingIds the column count is never read.
	    return dbClassLoadAbstractDiagnosticRoutineSubfunction(tresosDB, statement, attributes, recurse, null);
    }
	
	/**
	 * Database load of instances of <code>AbstractDiagnosticRoutineSubfunction</code>, which are use as reference in
	 * other classes.
	 * @param tresosDB		the TresosDB
	 * @param statement		the SQL statement to select
	 * @param attributes	if 'null' then no attributes are used, otherwise only the given attribute names are 
	 * 						loaded
	 * @param referingIds	A list containing the (table)ID of the referencing classes. This methode does not set
	 *                      the loaded instances into these referencing instances, but it is then much easier to
	 *                      do from the outside.
	 * @param recurse		if 'true' references are also loaded 
	 * @return the loaded instances; empty if nothing could be loaded
	 */
    public static LinkedHashSet<IDiagnosticRoutineSubfunction> dbClassLoadAbstractDiagnosticRoutineSubfunction(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IDiagnosticRoutineSubfunction>> referingIds)
    {
        LinkedHashSet<IDiagnosticRoutineSubfunction> classes = new LinkedHashSet<IDiagnosticRoutineSubfunction>();
        try
        {
            DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor lock keeps shared prepared statements and the open result set
            // from being used by another thread mid-iteration.
            synchronized (dbAccessor)
            {
                ResultSet result = null;
                try
                {
                    result = dbAccessor.executeQuery(statement);
                }
                catch (TresosDBException tdbe)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(tdbe.getMessage()));
                    // Query failures are queued on the TresosDB and not thrown, so callers see an
                    // empty set.
                    return classes;
                }
                if (result!=null)
                {
                    // The last column holds the id of the referencing row. It is read only when
                    // referingIds is given; otherwise -1 is never used.
                    int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
                    while (result.next())
                    {
                        IDiagnosticRoutineSubfunction o = dbClassLoadCreateClassAbstractDiagnosticRoutineSubfunction(tresosDB,result,attributes);
                        // Rows whose discriminator maps to no suitable class give null and are
                        // left out of the result.
                        if (o==null) continue;
                        classes.add(o);
                        if (referingIds!=null)
                        {
                            // With 4 columns, for example, getLong(4) pairs the referencing row's
                            // id with the loaded instance.
                            referingIds.add(new Pair<Long, IDiagnosticRoutineSubfunction>(Long.valueOf(result.getLong(columns)), o));
                        }
                    }
                    result.close();
                }
            }
            // References are loaded after the result set is closed and the lock released, one
            // instance at a time.
            if (recurse)
            {
                for (IDiagnosticRoutineSubfunction o : classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
        }
        catch (SQLException sqle)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqle.getMessage()));
        }
        return classes;
    }

    /**
	 * Database load (like
	 * {@link #dbClassLoadAbstractDiagnosticRoutineSubfunction(TresosDB, PreparedStatement, List, boolean)} ) for
	 * identifiable objects.
	 * @return a LinkedHashMap with the mappings (shortName : object)
	 */
	public static LinkedHashMap<String,IDiagnosticRoutineSubfunction> dbClassLoadIdentifiableAbstractDiagnosticRoutineSubfunction(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
	    return dbClassLoadIdentifiableAbstractDiagnosticRoutineSubfunction(tresosDB, statement, attributes, recurse, null);
    }
	
	
	/**
	 * Database load of instances of <code>AbstractDiagnosticRoutineSubfunction</code>, which are use as reference in
	 * other classes.
	 * @param tresosDB		the TresosDB
	 * @param statement		the SQL statement to select
	 * @param attributes	if 'null' then no attributes are used, otherwise only the given attribute names are 
	 * 						loaded
	 * @param referingIds	A list containing the (table)ID of the referencing classes. This methode does not set
	 *                      the loaded instances into these referencing instances, but it is then much easier to
	 *                      do from the outside.
	 * @param recurse		if 'true' references are also loaded 
	 * @return the loaded instances mapped by their shortName; empty if nothing could be loaded
	 */
	public static LinkedHashMap<String, IDiagnosticRoutineSubfunction> dbClassLoadIdentifiableAbstractDiagnosticRoutineSubfunction(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, IDiagnosticRoutineSubfunction>> referingIds)
    {
		LinkedHashMap<String,IDiagnosticRoutineSubfunction> classes = new LinkedHashMap<String,IDiagnosticRoutineSubfunction>();
		try
		{ 
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor(); 
			synchronized (dbAccessor)
			{
				ResultSet result = null;
				try
				{
					result = dbAccessor.executeQuery(statement);
				}
				catch (TresosDBException tdbe)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(tdbe.getMessage()));
                    return classes;
                }
				if (result!=null)
				{
					int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
					while (result.next()) 
					{
						IDiagnosticRoutineSubfunction o = dbClassLoadCreateClassAbstractDiagnosticRoutineSubfunction(tresosDB,result,attributes);
						if (o==null) continue;
						// Keyed by shortName. When two rows share a shortName, the later one
						// replaces the earlier in the map, though both are still cached.
						classes.put(o.getShortName(),o);
						if (referingIds!=null)
						{
						    referingIds.add(new Pair<Long, IDiagnosticRoutineSubfunction>(Long.valueOf(result.getLong(columns)), o));
						}
					}
					result.close();
				}
			}
			if (recurse)
			{
			    for (IDiagnosticRoutineSubfunction o : classes.values())
		        {
		            ((IPersistentEntity) o).dbLoadReferenced();
		        }
			}			  
		}
	  	catch (java.sql.SQLException sqle) 
	  	{
	    	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqle.getMessage()));
	  	}
		return classes;
	}

	/**
	 * Creates (or takes from the cache) the instance described by the current row of the result set.
	 * The concrete class is determined by the discriminator in the second column.
	 */
	private static IDiagnosticRoutineSubfunction dbClassLoadCreateClassAbstractDiagnosticRoutineSubfunction(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException 
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
			/*-- sub-classing possible *--*/
	        String discriminator = result.getString(2);
	        Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// The second column names the concrete class. An unknown name or a class outside
			// IDiagnosticRoutineSubfunction yields null instead of an error.
			if (type==null || !IDiagnosticRoutineSubfunction.class.isAssignableFrom(type)) return null;
			// A cached instance is returned as is, and this row's attribute values are not applied
			// to it. This keeps one object per id.
			IDiagnosticRoutineSubfunction o = (IDiagnosticRoutineSubfunction) dbAccessor.getPersistentEntityCache().getEntity(AbstractDiagnosticRoutineSubfunction.class,id);
			if (o==null)
			{
				try
				{
					// Concrete classes need both public constructors: (TresosDB, long) and
					// (TresosDB, long, ResultSet, List). The second reads the current row, limited
					// to the given attributes.
					if (attributes==null) 
					{
						Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class,long.class});
						o = (IDiagnosticRoutineSubfunction) c.newInstance(new Object[]{tresosDB,Long.valueOf(id)});
					}				  		
					else
					{
						Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class,long.class,ResultSet.class,List.class});
						o = (IDiagnosticRoutineSubfunction) c.newInstance(new Object[]{tresosDB,Long.valueOf(id),result,attributes});
					}
					// Added to the cache at once, so later rows and lookups with the same id get
					// this same object.
					dbAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch(Exception e)
				{
					// Reflection failures are rethrown unchecked, not queued, so they end the
					// whole load.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
				}
			}
			return o;
		}
		catch(SQLException e)
		{
	    	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	// -----------------------------------------------------------------------------------------------------------
	// --- Overwrite IPersistentEntity method 
	// -----------------------------------------------------------------------------------------------------------

	/**
	 * (un)load the referenced persistent entities (target(s) of the referenced such as 
	 * Implemented by aggregated (dbIsAggregated) not by the entities referenced by via their
	 * reference list. Can therefore only be used while the entity is still persistent.
	 * @throws TresosDBException when used on a not persistent entity while any entity referenced by
	 * the object is not persistent.
	 */ 
	public void dbLoadReferenced() throws TresosDBException 
	{
	    dbLoadAccessPermission(false);
	}

	/**
	 * Removes this object from the database. If the object 
	 * is instantiated, but not persistent (dbIsPersistent()==false), nothing happens.
	 * The reference to the access permission is unset before the row is removed.
	 * @throws TresosDBException any problem occurred while removing this object from the database 
	 * (like database access failures).   
	 */
	public void dbDelete() throws TresosDBException 
	{
		if (!dbIsPersistent()) return; 
		// The access permission is unset first so its column and set flag are cleared before the
		// row is removed.
		unsetAllAccessPermission();
		dbDeleteCustomAttributes();
		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		// Reuses a transaction the caller already opened; only a transaction begun here is
		// committed or rolled back here.
		boolean hasTransaction = dbAccessor.hasTransaction();
		try
		{
			if (!hasTransaction) dbAccessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes = dbAccessor.getPreparedStatement("AbstractDiagnosticRoutineSubfunction_removeSingleAttributes");
		        if (removeSingleAttributes==null)
		            removeSingleAttributes = dbAccessor.createPreparedStatement(
		                                                "AbstractDiagnosticRoutineSubfunction_removeSingleAttributes",
		                                                dbAccessor.deleteRowById("DIA2_DiagnosticRoutineSubfunction","ID")
		                                                );
				removeSingleAttributes.setLong(1,m_dbId);
				dbAccessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e)
			{
		    	// A failed delete is queued, and a transaction begun here is still committed.
		    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) dbAccessor.commitTransaction();
		}
		catch(SQLException e)
		{
	    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Reached with an open transaction of our own only when the commit was not done, as
			// after an SQLException.
			if (!hasTransaction && dbAccessor.hasTransaction()) dbAccessor.rollbackTransaction();
		}
		// The entity leaves the cache and loses its database link even when the delete failed;
		// dbIsPersistent then turns false.
		dbAccessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	// -----------------------------------------------------------------------------------------------------------
	// --- Getter/Setter for the property AccessPermission
	// -----------------------------------------------------------------------------------------------------------

	/** the object referenced by 'AccessPermission' */
	private IDiagnosticAccessPermission m_accessPermission = null;
	/** 
	 * protected setter for aggregated property L<accessPermission|TRACE:AccessPermission> 
	 * Value type mentioned in the model (m_accessPermission): IDiagnosticAccessPermission 
	 * Lower multiplicity: 0
	 * Upper multiplicity: 1
	 */
	protected void setAccessPermission_(IDiagnosticAccessPermission accessPermission) {

	   setAccessPermission(accessPermission);

	}

	/** 
	 * protected getter for aggregated property L<accessPermission|TRACE:AccessPermission>
	 * Value type mentioned in the model (m_accessPermission): IDiagnosticAccessPermission 
	 * Lower multiplicity: 0
	 * Upper multiplicity: 1
	 */
	protected DiagnosticAccessPermission getAccessPermission_() {

	   // The cast requires the stored reference to be a DiagnosticAccessPermission; another
	   // IDiagnosticAccessPermission implementation fails here.
	   dbLoadAccessPermission(false);
	   checkAccessPermission();
	   return (DiagnosticAccessPermission) m_accessPermission;

	}
	/** 
	 * Setter for property L<accessPermission|TRACE:AccessPermission> 
	 * Value type mentioned in the model (m_accessPermission): DiagnosticAccessPermission 
	 * Lower multiplicity: 0
	 * Upper multiplicity: 1
	 */
	public void setAccessPermission(IDiagnosticAccessPermission accessPermission) throws TresosDBException {

		dbLoadAccessPermission(false);
	  
	    // Loaded first so the comparison sees the stored value. The same reference makes no
	    // database access.
	    if (m_accessPermission==accessPermission) return;
	    // Checked before any change, so a rejected value leaves the old reference in place.
	    checkSetAccessPermission(accessPermission);
	    // The old link's column is cleared before the new id is written.
	    if (m_accessPermission!=null) dbUnsetAccessPermission(m_accessPermission);
	    m_accessPermission = accessPermission;
	    if (m_accessPermission!=null) dbSetAccessPermission(m_accessPermission); 

	}
	/** check the validity of the given property */
	private void checkSetAccessPermission(IDiagnosticAccessPermission accessPermission) throws TresosDBException
	{
		if (accessPermission==null) return;
	    // Rejected only when both sides belong to a TresosDB and these differ; an entity without
	    // one is accepted.
	    if (dbGetTresosDB()!=null && accessPermission.dbGetTresosDB()!=null && dbGetTresosDB()!=accessPermission.dbGetTresosDB()) 
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllAccessPermission() throws TresosDBException {
		setAccessPermission(null);
	}

	/** if no value has been assigned the property contains null. */
	public IDiagnosticAccessPermission getAccessPermission() throws TresosDBException {

	   dbLoadAccessPermission(false);
	   checkAccessPermission();
	   return m_accessPermission;

	}

	/** if no (valid) value has been assigned an exception is thrown. */
	public IDiagnosticAccessPermission getValidAccessPermission() throws TresosDBException {
		// Throws when no permission is stored or a stored one has been deleted.
		if (!isAccessPermissionValid()) throw newInvalidQueryException("AccessPermission");
		return getAccessPermission();
	}

	public boolean isAccessPermissionValid() throws TresosDBException {

	   dbLoadAccessPermission(false);
	   checkAccessPermission();
	   return m_accessPermission != null;

	}

	/**
	 * Multiplicity 0..1, so a missing access permission is allowed.
	 */
	public boolean isAccessPermissionOptional() {   
	   return true;
	}

		/** check the validity of the retrieved property */
	private void checkAccessPermission() throws TresosDBException
	{
	   // while entities are deleted they were not unset - so this check makes sure it is only returned if the object is still persistent
	   if (!dbIsPersistent() || m_accessPermission==null || m_accessPermission.dbIsPersistent()) return;
	   // Goes through the setter so both the field and the stored column are cleared.
	   setAccessPermission(null);
	}

	/** 
	 * maintains the database internal set - assuming (especially for new objects) that this 
	 * property has not been yet set and references may be "unset" but not deleted.  
	 */
	private void dbSetAccessPermission(IDiagnosticAccessPermission accessPermission) throws TresosDBException
	{
	    dbSetAccessPermission(accessPermission,DB_SAVE_BOTH);
	}
	private boolean m_dbIsSetAccessPermission = false;
	/** 
	 * maintains the database internal set - assuming (especially for new objects) that this 
	 * property has not been yet set and references may be "unset" but not deleted.  
	 */
	private void dbSetAccessPermission(IDiagnosticAccessPermission accessPermission,int ref) throws TresosDBException
	{
	  // A non-persistent object writes nothing and the set flag stays false, so a later
	  // dbSaveAccessPermission writes the column.
	  if (dbIsPersistent())
	  { 
	    DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor(); 
	    synchronized (dbAccessor)
	    {
	      /*-- the referenced entity must already be persistent *--*/
	      if (!accessPermission.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE,TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractDiagnosticRoutineSubfunction","accessPermission",getNearestIdentifiableAsPath(),"IDiagnosticAccessPermission"));
	      // The column is written once per assignment. dbUnsetAccessPermission clears the flag so
	      // the next value gets written.
	      if (!m_dbIsSetAccessPermission)
	      {
	      	long otherId = accessPermission.dbGetId();
	    	PreparedStatement query = dbAccessor.getPreparedStatement("AbstractDiagnosticRoutineSubfunction_dbSetAccessPermission");
	        try
	        {
	          if (query==null) query = dbAccessor.createPreparedStatement(
	                                             "AbstractDiagnosticRoutineSubfunction_dbSetAccessPermission",
	                                             dbAccessor.createUpdateRow("DIA2_DiagnosticRoutineSubfunction","ID",null,new String[] {
	                    										"DiagnosticRoutineSubfunction_AccessPermission_ID" 										})
	                                             );
	          query.setLong(1,otherId);
	          query.setLong(2,m_dbId);
	          dbExecuteUpdate(query);
	          // Set only after a successful update. On failure the error is queued and a later
	          // save tries again.
	          m_dbIsSetAccessPermission = true;
	        }
	        catch(SQLException sqle)
	        {
		    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
	        }	
	        catch(TresosDBException e)
	        {
		    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }	
	      }
	    }
	  }
	}

	/**
	 * Unset property if this object is already in the database. Otherwise all 
	 * database access is ommitted.
	 * Must be synchronized to ensure that all preparedStatements started during an update and
	 * within the same transaction are executed in the right order. 
	 */
	private void dbUnsetAccessPermission(IDiagnosticAccessPermission accessPermission)
	{
	  if (dbIsPersistent() && m_dbIsSetAccessPermission)
	  {
	    DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
	    synchronized (dbAccessor)
	    {
	      // Shares the set statement: parameter 1 is the column value, parameter 2 this row's id.
	      PreparedStatement query = dbAccessor.getPreparedStatement("AbstractDiagnosticRoutineSubfunction_dbSetAccessPermission");
	      try
	      {
	        if (query==null) query = dbAccessor.createPreparedStatement(
	                                           "AbstractDiagnosticRoutineSubfunction_dbSetAccessPermission",
	                                           dbAccessor.createUpdateRow("DIA2_DiagnosticRoutineSubfunction","ID",null,new String[] {
	                   										"DiagnosticRoutineSubfunction_AccessPermission_ID" 										})
	                                           );
	        // Writes SQL NULL to the column.
	        query.setNull(1,java.sql.Types.INTEGER);
	        query.setLong(2,m_dbId);
	        dbExecuteUpdate(query);
	      }
	      catch(SQLException sqle)
	      {
		    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
	      }
	      catch(TresosDBException e)
	      {
		    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	      }
	    }
	  }
	  // Cleared even for non-persistent objects, so the next set writes the column.
	  m_dbIsSetAccessPermission = false;
	}

	/**
	 * Load instances from the persistent memory and attach them to the cached instances.
	 * Attach this instance to the other side, but do NOT go into recursive calls. Therefore,
	 * this will most probably and in as much cases possible be performed only instance-wise
	 * (when other instances are reloaded they will automatically hook up this instance). 
	 */
	protected void dbLoadAccessPermission(boolean recurse) 
	{
	  if (dbIsPersistent())
	  { 
	    DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor(); 
	    PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
	    synchronized (dbAccessor)
	    {
	      // Index 9 marks this property as loaded for the whole type. Once set, non-recursive
	      // calls skip the query; recurse forces a reload.
	      if (recurse || !cache.isLoaded(dbGetType(),9))
	      {
	        // The same list is used for the joined select and for the loader, so column names and
	        // the attributes read stay in step.
	        List<String> dbLoadAttributesAccessPermission = Arrays.asList(new String[]{ "category", "uuid", "shortName"});
	        PreparedStatement query = dbAccessor.getPreparedStatement("AbstractDiagnosticRoutineSubfunction_dbLoadAccessPermission");
	        try
	        {
	          // Selects access permissions joined through this table's AccessPermission_ID column.
	          // The loader reads the referencing subfunction id from the last column.
	          if (query==null) query = dbAccessor.createPreparedStatement(
	                                             "AbstractDiagnosticRoutineSubfunction_dbLoadAccessPermission",
	                                             dbAccessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement","ID","DiagnosticCommonElement_Type","DIA2_DiagnosticRoutineSubfunction","ID","DiagnosticRoutineSubfunction_AccessPermission_ID",
	                                                      dbLoadAttributesAccessPermission.toArray(new String[dbLoadAttributesAccessPermission.size()]))
	                                             );
		      final List<Pair<Long,IDiagnosticAccessPermission>> referencedIds = new ArrayList<Pair<Long,IDiagnosticAccessPermission>>();
		      DiagnosticAccessPermission.dbClassLoadDiagnosticAccessPermission(m_tresosDB,query,dbLoadAttributesAccessPermission,recurse,referencedIds);
		      /*-- reset all references, than set the ones fetched from the database *--*/
			  m_accessPermission = null;
		      boolean isDbClassLoadAbstractDiagnosticRoutineSubfunction = false;
			  for (final Pair<Long,IDiagnosticAccessPermission> referencedId : referencedIds)
	          {
	              long id = referencedId.getFirst().longValue();
                  // Rows of the join name subfunctions by id. An instance not yet cached gets the
                  // link set only after the reload below brings it into the cache.
                  IDiagnosticRoutineSubfunction other = (IDiagnosticRoutineSubfunction) cache.getEntity(dbGetType(),id);
	              // All subfunctions are loaded at most once per call; the flag stops one
	              // full-table load per missing id. An id still missing afterwards is skipped.
	              if (other==null && !isDbClassLoadAbstractDiagnosticRoutineSubfunction)
	              {
	                  // not yet in the cache? - fetch from the database
					  dbClassLoadAbstractDiagnosticRoutineSubfunction(m_tresosDB,false);
					  isDbClassLoadAbstractDiagnosticRoutineSubfunction = true;
                      other = (IDiagnosticRoutineSubfunction) cache.getEntity(dbGetType(),id);
	              }
	              // Also false for null, so ids without a cached subfunction are skipped.
	              if (other instanceof AbstractDiagnosticRoutineSubfunction)
	              {
		              ((AbstractDiagnosticRoutineSubfunction) other).m_accessPermission = referencedId.getLast();
		              ((AbstractDiagnosticRoutineSubfunction) other).m_dbIsSetAccessPermission = true;
	              }
			  }
	          // Set only after the rows were applied. If the load throws, the flag stays unset and
	          // the next access queries again.
	          cache.setLoaded(dbGetType(),9);
	        }
	        catch (TresosDBException tdbe)
	        {
	      	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(tdbe.getMessage()));
	        }
	      }
	    }
	  }
	}	

	/** 
	 * if the property has been set (is not null) this property is explicitly reassigned to make 
	 * sure it is set properly in the database.
	 * @param ref - reference configuration
	 */
	protected void dbSaveAccessPermission(int ref) throws TresosDBException 
	{
	  /*-- only persistent entities access the database *--*/
	  if (dbIsPersistent())
	  {
		  // A null reference is not written. If the set flag is already true, nothing is written
		  // either.
		  if (m_accessPermission!=null) dbSetAccessPermission(m_accessPermission,ref);
	  }
	}


	/**
	 * The types of the elements that may contain this element.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Packages, the AUTOSAR root and diagnostic routines may contain this element.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IDiagnosticRoutine.class);
	}

	/**
	 * @see AbstractIdentifiable#modelGetParent() 
	 */
	public IClassEntity modelGetParent() { 
		// Always null here, so modelHasParent is false unless a subclass overrides this method.
		return null;
	}

	/**
	 * @see AbstractIdentifiable#modelHasParent() 
	 */
	public boolean modelHasParent() {
		return modelGetParent()!=null;
	}

	public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status)
	{
	  // Only an AbstractVerifier checks anything. A null or other verifier adds a status entry
	  // instead, and nothing is recorded when status is null.
	  if (verifier instanceof AbstractVerifier)
	  {
	    super.verify(verifier, recursive, status);
	    ((AbstractVerifier)verifier).verifyDiagnosticRoutineSubfunction(this, status);
	  }
	  else if (verifier==null)
	  {
        if (status!=null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticRoutineSubfunction"));
      }
	  else
	  {
        if (status!=null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticRoutineSubfunction"));
      }
	}


}
