/*
 * Maps one certificate entity to a row of the SYS2_CryptoServiceCertificate table and keeps that
 * row in step with an in-memory model. Static loaders run prepared statements, reuse instances
 * from the persistent entity cache or build new ones, and fill them through dbLoad, which maps
 * result columns to setters. Each setter writes through dbSave once the entity has a row, while
 * m_dbLoop suppresses that write during loading. Two links load lazily: an optional next higher
 * certificate kept in a column of this row, and the owning package, whose removal deletes the
 * entity. Generic model methods expose the attributes and the one reference by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.CryptoCertificateAlgorithmFamilyEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.CryptoCertificateFormatEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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

/**
 * Holds four attributes of its own on top of the inherited category, uuid and short name; these
 * seven are read, inserted and updated in the same fixed order everywhere below.
 */
public class CryptoServiceCertificate extends AbstractIdentifiable
                                      implements IPersistentEntity, IIdentifiableClassEntity, ICryptoServiceCertificate, IConstants, IModelElementNames
{
	// bit 0: maximumLength is valid
	private long m_validMask = 0L;

	/**
	 * Meaningful only while bit 0 of m_validMask is set; after setMaximumLengthInvalid the old
	 * number stays here but is skipped by saving and by the model accessors.
	 */
	protected long m_maximumLength;

	/**
	 * Null marks the format as unset and is saved as SQL NULL; a set value is stored as its
	 * toString text and read back with valueOf.
	 */
	protected CryptoCertificateFormatEnum m_format;

	protected CryptoCertificateAlgorithmFamilyEnum m_algorithmFamily;

	protected String m_serverNameIdentification;

	/**
	 * Constructor used by {@link #newInstance()}.
	 * Do not use it! Call {@link CryptoServiceCertificate#CryptoServiceCertificate(String)} instead.
	 */
	protected CryptoServiceCertificate()
	{
		// Instances created through newInstance get a fresh random UUID but no short name and no
		// database.
		setUuid(java.util.UUID.randomUUID().toString());
	}
	
	/**
	 * Creates a certificate with the given short name.
	 */
	public CryptoServiceCertificate(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);

		// With no database and no package yet, setShortName finds no parent and takes the plain
		// superclass route instead of a package rename.
		setShortName(shortName);
		setUuid(java.util.UUID.randomUUID().toString());
	}
	
    /**
     * Returns the public interface, whereas dbGetType returns the concrete class that keys the
     * entity cache and the loaded flags.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return ICryptoServiceCertificate.class;
    }    	
	
	@Override
	public Class<?> dbGetType()
	{
		return CryptoServiceCertificate.class;
	}	
	
	/**
	 * Loads all seven attributes at once with its own query; dbLoad throws if id is negative or
	 * tresosDB is null, and returns false, leaving fields at their defaults, if no row matches.
	 */
	@Deprecated
	public CryptoServiceCertificate(TresosDB tresosDB, long id)
	{
		this.m_tresosDB = tresosDB;
		m_dbId = id;
		
		dbLoad();
	}
	
	/**
	 * Fills the fields from the current row of a result set another query has already positioned,
	 * so no second round trip is made; attributes gives the column order after the leading id
	 * column.
	 */
	@Deprecated
	public CryptoServiceCertificate(TresosDB tresosDB, long pId, ResultSet result, List<String> attributes)
	{
		this.m_tresosDB = tresosDB;
		m_dbId = pId;
		
		dbLoad(result, attributes);
	}

	/**
	 * Sets the TresosDB instance of this entity.
	 * <br/>
	 * If the current entity is already part of another TresosDB instance, an exception is thrown.
	 * @param tresosDB The TresosDB instance
	 */
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning early for the same instance, null to null included, keeps repeated calls from
		// reaching the superclass check for an entity already held by another instance.
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);
	}	

    /**
     * Loads all classes.
     * 
     * @param tresosDB
     *            TresosDB connection
     * @param recurse
     *            load referenced entities as well
     * @return All classes
     * @throws TresosDBException
     *             unexpected runtime exception
     */
    public static LinkedHashSet<ICryptoServiceCertificate> dbClassLoadCryptoServiceCertificate(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // The id-only select is built once and later reused from the accessor under its name.
        // Passing null attributes makes each certificate not yet cached load its own row through a
        // further query in the deprecated id constructor.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement q = accessor.getPreparedStatement("CryptoServiceCertificate_selectIds");
        if (q == null)
            q = accessor.createPreparedStatement("CryptoServiceCertificate_selectIds", accessor.createSelectIds("SYS2_CryptoServiceCertificate", "ID", null, null));

        return dbClassLoadCryptoServiceCertificate(tresosDB, q, null, recurse);
    }

    /**
     * Loads a class by id
     * 
     * @param tresosDB
     *            TresosDB connection
     * @param id
     *            The database id
     * @param recurse
     *            load referenced entities as well
     * @return the object or null if the given id was not found
     * @throws TresosDBException
     *             unexpected runtime exception
     */
    public static ICryptoServiceCertificate dbClassLoadCryptoServiceCertificate(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        // The statement is rebuilt on every call rather than fetched from the accessor first. A
        // binding failure is queued and yields null; an unknown id gives an empty set and
        // therefore null as well.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement query = accessor.createPreparedStatement("CryptoServiceCertificate_selectClassById", accessor.createSelectRowById("SYS2_CryptoServiceCertificate", "ID", null, null));
        try
        {
            query.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ICryptoServiceCertificate> result = dbClassLoadCryptoServiceCertificate(tresosDB, query, null, recurse);
        return ((result != null) && (result.size() > 0)) ? result.iterator().next() : null;
    }

    /**
       * Loads classes using the given statement
       * 
       * @param tresosDB
       *            TresosDB connection
       * @param statement
       *            PreparedStatement with prepared all parameters
       * @param attributes
       *            if null all attributes are loaded else only the specified attributes
       * @param recurse
       *            load referenced entities as well
       * @return the classes
       */
      public static LinkedHashSet<ICryptoServiceCertificate> dbClassLoadCryptoServiceCertificate(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
      {
          // Delegates with no collector for referring ids, so the last-column referring id is
          // never read.
          return CryptoServiceCertificate.dbClassLoadCryptoServiceCertificate(tresosDB, statement, attributes, recurse, null);
      }

    /**
     * 
     * Loads classes using the given statement
     * 
     * @param tresosDB
     *            TresosDB connection
     * @param query
     *            PreparedStatement with prepared all parameters
     * @param attr
     *            if null all attributes are loaded else only the specified attributes
     * @param recurse
     *            load referenced entities as well
     * @param referingIds result parameter containing a list of pairs of entity and their referring id
     * @return the classes
     */
    public static LinkedHashSet<ICryptoServiceCertificate> dbClassLoadCryptoServiceCertificate(TresosDB tresosDB, PreparedStatement query, List<String> attr, boolean recurse, List<Pair<Long,ICryptoServiceCertificate>> referingIds)
    {
        // Keeps row order and drops duplicate entities; every SQL or database error is queued on
        // tresosDB and whatever was gathered so far is returned, so callers never receive an
        // SQLException.
        LinkedHashSet<ICryptoServiceCertificate> result = new LinkedHashSet<ICryptoServiceCertificate>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Rows are read under the accessor lock; Java monitors are reentrant, so the nested
            // synchronized(accessor) in dbLoad and in the cache path does not block this thread.
            synchronized(accessor)
            {
                ResultSet set = null;

                try
                {
                    set = accessor.executeQuery(query);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return result;
                }
                
                if (set == null)
                    return result;

        		// With a collector, the referring entity's id is read from the last column of each
        		// row; for a result with nine columns, for example, column 9 is read for every
        		// row.
        		final int referringIdIndex = (referingIds != null) ? set.getMetaData().getColumnCount() : -1;
        		
                while (set.next())
                {
                    ICryptoServiceCertificate o = dbClassLoadCreateClassCryptoServiceCertificate(tresosDB, set, attr);
                    // Null means the row could not be read and its error is already queued; the
                    // row is skipped and the scan goes on.
                    if (o == null)
                        continue;
                    result.add(o);
                    
                    if (referingIds != null)
                        referingIds.add(new Pair<Long,ICryptoServiceCertificate>(new Long(set.getLong(referringIdIndex)), o));
                }

                set.close();
            }

            // Referenced entities are loaded only after the result set is closed and the lock
            // released; each runs both lazy loaders with recurse set to false.
            if (recurse)
            {
                for (ICryptoServiceCertificate o : result)
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return result;
        }
        return result;
    }

    /**
    *
    * Loads identifiable classes using the given statement
    * 
    * @param tresosDB
    *            TresosDB connection
    * @param statement
    *            PreparedStatement with prepared all parameters
    * @param attributes
    *            if null all attributes are loaded else only the specified attributes
    * @param recurse
    *            load referenced entities as well
    * @return the classes
    */
   public static LinkedHashMap<String, ICryptoServiceCertificate> dbClassLoadIdentifiableCryptoServiceCertificate(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
       return CryptoServiceCertificate.dbClassLoadIdentifiableCryptoServiceCertificate(tresosDB, statement, attributes, recurse, null);
   }

	/**
	*
	* Loads identifiable classes using the given statement
	* 
	* @param tresosDB
	*            TresosDB connection
	* @param query
	*            PreparedStatement with prepared all parameters
	* @param attr
	*            if null all attributes are loaded else only the specified attributes
	* @param recurse
	*            load referenced entities as well
	* @param referingIds result parameter containing a list of pairs of entity and their referring id
	* @return the classes
	*/
   public static LinkedHashMap<String, ICryptoServiceCertificate> dbClassLoadIdentifiableCryptoServiceCertificate(TresosDB tresosDB, PreparedStatement query, List<String> attr, boolean recurse, List<Pair<Long,ICryptoServiceCertificate>> referingIds)
   {
       // Same flow as the set loader but keyed by short name: a later row with an equal short name
       // replaces the earlier value while keeping the earlier key position, and both rows still
       // land in referingIds.
       LinkedHashMap<String, ICryptoServiceCertificate> result = new LinkedHashMap<String, ICryptoServiceCertificate>();
       try
       {
           DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
           synchronized(accessor)
           {
               ResultSet set = null;

               try
               {
                   set = accessor.executeQuery(query);
               }
               catch (TresosDBException e)
               {
                   tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                   return result;
               }
                
               if (set == null)
                   return result;

        		final int referringIdIndex = (referingIds != null) ? set.getMetaData().getColumnCount() : -1;
        		
               while (set.next())
               {
                   ICryptoServiceCertificate o = dbClassLoadCreateClassCryptoServiceCertificate(tresosDB, set, attr);
                   if (o == null)
                       continue;
                   result.put(o.getShortName(), o);
                    
                   if (referingIds != null)
                       referingIds.add(new Pair<Long,ICryptoServiceCertificate>(new Long(set.getLong(referringIdIndex)), o));
               }

               set.close();
           }

           if (recurse)
           {
               for (ICryptoServiceCertificate o : result.values())
                   ((IPersistentEntity)o).dbLoadReferenced();
           }
       }
       catch (SQLException e)
       {
           tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
           return result;
       }
       return result;
   }

   /**
     * Method is used to fill a CryptoServiceCertificate object with data from a ResultSet.
     * The method creates a new object only if there is no instance with the
     * same ID in the configuration.
     * 
     * @param tresosDB The persistency connection
     * @param result  The resultset
     * @param attributes the attributes to load
     * @return A CryptoServiceCertificate object.
     * @throws TresosDBException Any unexpected error.
     */
    private static ICryptoServiceCertificate dbClassLoadCreateClassCryptoServiceCertificate(TresosDB tresosDB, ResultSet result, List<String> attributes)
    	   throws TresosDBException
	{
		try
		{
			// Column 1 always holds the id. The cache is asked first, so a certificate already in
			// memory is returned as it is, without refreshing its fields from this row.
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ICryptoServiceCertificate pobject = (ICryptoServiceCertificate)accessor.getPersistentEntityCache().getEntity(CryptoServiceCertificate.class, id);
            
            if (pobject == null)
			{
			    // Without an attribute list the new instance runs its own select by id; with one
			    // it reads straight from the current row of this result set.
			    if (attributes == null)
			    {
			        pobject = new CryptoServiceCertificate(tresosDB, id);
			    }
			    else
			    {
		            pobject = new CryptoServiceCertificate(tresosDB, id, result, attributes);
			    }
			    // Registering in the cache right away lets later rows and the lazy loaders resolve
			    // the same id to this one instance.
			    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)pobject);
			}
			return pobject;
		}
		catch (SQLException exception)
		{
		    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exception.getMessage()));
			return null;
		}
	}	
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
	    // Passing nulls makes dbLoad issue its own single-row select for m_dbId.
	    return dbLoad(null, null);
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// These two checks throw rather than queue, because without an id or a database there is
		// nothing to query.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			boolean ownQuery = false;

			// Either missing argument switches to the class's own single-row query, and attributes
			// is replaced by that query's column list so the index mapping below matches its
			// columns.
			if (result == null || attributes == null)
			{
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("CryptoServiceCertificate_selectClassSingleAttributes");
				final String[] attrs = new String[] { "category","uuid","shortName","maximumLength","format","algorithmFamily","serverNameIdentification" };

				try
                {
				    if (stmnt == null)
				    {
				        // SELECT id,colName1,colName2,...,colNameN FROM tableName WHERE id = ?
				        stmnt = accessor.createPreparedStatement("CryptoServiceCertificate_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_CryptoServiceCertificate", "ID", null, attrs));
				    }
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
				    result = accessor.executeQuery(stmnt);
    				// A missing row returns false with the fields untouched; next() also moves the
    				// cursor onto the row the reads below use.
    				if (result == null || !result.next())
    					return false;
				
                }
                catch (SQLException exception)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exception.getMessage()));
                    return false;
                }
				catch (TresosDBException exception)
				{
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exception.getMessage()));
					return false;
				}
			}

			try
			{ 
				int idx;

				// While m_dbLoop is set, each setter's dbSave returns at once and setShortName
				// skips the package rename, so loading never writes back; the finally clause
				// clears it even when a read fails.
				m_dbLoop = true;
				// Column number is the attribute's list position plus 2, since JDBC columns start
				// at 1 and column 1 holds the id: category at position 0 reads column 2,
				// serverNameIdentification at position 6 reads column 8.
				idx = attributes.indexOf("category") + 2;
				// A column whose reported type is NULL clears the attribute through its Invalid
				// setter instead of reading a value.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setCategory(result.getString(idx));
				else
				    setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setUuid(result.getString(idx));
				else
				    setUuidInvalid();
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				    setShortName(result.getString(idx));
				else
				    setShortNameInvalid();
				idx = attributes.indexOf("maximumLength") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setMaximumLength(result.getLong(idx));
				else
				    setMaximumLengthInvalid();
				idx = attributes.indexOf("format") + 2;
				// Text that names no enum constant makes valueOf throw IllegalArgumentException,
				// which none of the catch clauses here handles.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setFormat(CryptoCertificateFormatEnum.valueOf(result.getString(idx)));
				else
				    setFormatInvalid();
				idx = attributes.indexOf("algorithmFamily") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setAlgorithmFamily(CryptoCertificateAlgorithmFamilyEnum.valueOf(result.getString(idx)));
				else
				    setAlgorithmFamilyInvalid();
				idx = attributes.indexOf("serverNameIdentification") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setServerNameIdentification(result.getString(idx));
				else
				    setServerNameIdentificationInvalid();

				// Only a result set this method opened itself is closed; a caller's set stays open
				// for its remaining rows.
				if (ownQuery)
					result.close();
			}
			catch (SQLException exception)
			{
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exception.getMessage()));
				return false;
			}
			finally
			{
			    m_dbLoop = false;
			}

            m_customAttributes = null;		
			
			return true;
		}
	}	

	public void dbLoadReferenced() throws TresosDBException
	{
    	            // Fills both lazy links; once the type-wide loaded flag for a link is set, the
    	            // recurse=false call returns without querying.
    	            dbLoadNextHigherCertificate(false);
            dbLoadARPackage(false);
	    	    
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable#dbSave()
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// Writes only for an entity that already has a row and a database; since every setter
		// calls this, changes to an unsaved certificate stay in memory until it is saved.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
	    // For an entity already persistent, the guard in dbSave(TresosDB, int) returns without
	    // writing whenever refs differs from DB_SAVE_ASSOCIATIONS.
	    dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// A save set off by a setter while dbLoad is filling fields is dropped here.
		if (m_dbLoop)
			return;

		// An entity that has a row in one database cannot be saved into another; passing the same
		// instance or null is allowed.
		if (tresosDB != null &&
		    m_tresosDB != null &&
		    tresosDB != m_tresosDB &&
			m_dbId >= 0)
		    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// Reference operations are requested but no references specified
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// Only the reference-set operation is allowed on an already saved object
        if (tresosDB != null &&
            m_dbId >= 0 &&
            refs != DB_SAVE_ASSOCIATIONS)
            return;

        // A null argument means the entity's own database; a non-null one is adopted, which is how
        // a first save attaches the entity.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        // The parent is read through getARPackage, which may run its lazy load; a parent held by a
        // different database instance stops the save with an exception.
        IEntity pobject = (IEntity)modelGetParent();

		// If there is already a parent -> we have to check if that parent is already saved to the same TresosDB instance
		if (pobject != null &&
		    pobject.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// A transaction is opened only if none is running, so a save nested in a caller's
		// transaction commits with it; the finally block rolls back only a transaction opened here
		// and not committed, which covers each early return below.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
		    if (!hasTransaction)
		        accessor.beginTransaction();		    
	
	
    		// Links only: the attribute row is not touched, and the entity must already have a
    		// row.
    		if (refs == DB_SAVE_ASSOCIATIONS)
    		{
    			if (m_dbId < 0)
    			    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
    			
    			                dbSaveNextHigherCertificate(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                			}
    		else if (m_dbId < 0)
    		{
    			// Insert path for a new entity: the seven values are bound in the same order as
    			// the column list, each unset attribute as a typed SQL NULL.
    			PreparedStatement stmnt = accessor.getPreparedStatement("CryptoServiceCertificate_insertSingleAttributes");
    			try
    			{
    			    if (stmnt == null)
    			    {
    			        // INSERT INTO tableName (id,colName1,colName2,...,colNameN) VALUES(?,?,?,...,?)
    			        // INSERT INTO tableName (id,colName1,colName2,...,colNameN) SELECT ? AS id,? AS colName1,...,? AS colNameN FROM tableName
    			        stmnt = accessor.createPreparedStatement("CryptoServiceCertificate_insertSingleAttributes", accessor.createInsertRow("SYS2_CryptoServiceCertificate", null, new String[] { "category","uuid","shortName","maximumLength","format","algorithmFamily","serverNameIdentification" }));
    			    }

    				// c counts JDBC parameters from 1 and advances once per attribute whether a
    				// value or NULL was bound, keeping later columns aligned.
    				int c = 1;
    				
    				// category
    				if (isCategoryValid())
    					stmnt.setString(c, getCategory());
                    else
                        stmnt.setNull(c, java.sql.Types.VARCHAR);
    				c++;
    				
    				// uuid
    				if (isUuidValid())
    					stmnt.setString(c, getUuid());
                    else
                        stmnt.setNull(c, java.sql.Types.VARCHAR);
    				c++;
    				
    				// shortName
    				if (isShortNameValid())
    					stmnt.setString(c, getShortName());
                    else
                        stmnt.setNull(c, java.sql.Types.VARCHAR);
    				c++;
    				
    				// maximumLength
    				if (isMaximumLengthValid())
    					stmnt.setLong(c, getMaximumLength());
                    else
                        stmnt.setNull(c, java.sql.Types.INTEGER);
    				c++;
    				
    				// format
    				if (isFormatValid())
    					stmnt.setString(c, getFormat().toString());
                    else
                        stmnt.setNull(c, java.sql.Types.VARCHAR);
    				c++;
    				
    				// algorithmFamily
    				if (isAlgorithmFamilyValid())
    					stmnt.setString(c, getAlgorithmFamily().toString());
                    else
                        stmnt.setNull(c, java.sql.Types.VARCHAR);
    				c++;
    				
    				// serverNameIdentification
    				if (isServerNameIdentificationValid())
    					stmnt.setString(c, getServerNameIdentification());
                    else
                        stmnt.setNull(c, java.sql.Types.VARCHAR);
    				c++;
    				
    				// Anything other than exactly one inserted row is queued and the method
    				// returns, so m_dbId stays negative and the finally block rolls back a
    				// transaction opened here.
    				if (accessor.executeUpdate(stmnt) != 1)
                	{
    				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
                		return;
                	}

    				// The key of the new row is taken from the accessor straight after the insert;
    				// m_dbId becomes non-negative, so later setters take the update path.
    				m_dbId = accessor.queryId();
    			}
    			catch (TresosDBException exception)
    			{
    			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
                    return;
    			}
    			
    			// CustomAttributes
    			dbSaveCustomAttributes();

    			// The cache entry is added only now, because the cache is looked up by class and
    			// id.
    			accessor.getPersistentEntityCache().addEntity(this);    
    			
    			// Link columns are written only after the row exists; a next higher certificate
    			// that has no row of its own makes dbSetNextHigherCertificate throw.
    			if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
    			{
                    dbSaveNextHigherCertificate(DB_SAVE_ASSOCIATIONS);
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }  
    		}
    		else
    		{
    			// Update path: the same seven values are bound as for the insert, then the row id
    			// as the parameter of the WHERE clause.
    			PreparedStatement stmnt = accessor.getPreparedStatement("CryptoServiceCertificate_updateSingleAttributes");
    			
    			try
    			{
    			    if (stmnt == null)
    			    {
    			        // UPDATE tableName SET colName1=?,colName2=?,...,colNameN=? WHERE id = ?
    			        stmnt = accessor.createPreparedStatement("CryptoServiceCertificate_updateSingleAttributes", accessor.createUpdateRow("SYS2_CryptoServiceCertificate", "ID", null, new String[] { "category","uuid","shortName","maximumLength","format","algorithmFamily","serverNameIdentification" }));
    			    }

    				int c = 1;
    				
    				// category
    				if (isCategoryValid())
    					stmnt.setString(c, getCategory());
                    else
                        stmnt.setNull(c, java.sql.Types.VARCHAR);
    				c++;

    				// uuid
    				if (isUuidValid())
    					stmnt.setString(c, getUuid());
                    else
                        stmnt.setNull(c, java.sql.Types.VARCHAR);
    				c++;

    				// shortName
    				if (isShortNameValid())
    					stmnt.setString(c, getShortName());
                    else
                        stmnt.setNull(c, java.sql.Types.VARCHAR);
    				c++;

    				// maximumLength
    				if (isMaximumLengthValid())
    					stmnt.setLong(c, getMaximumLength());
                    else
                        stmnt.setNull(c, java.sql.Types.INTEGER);
    				c++;

    				// format
    				if (isFormatValid())
    					stmnt.setString(c, getFormat().toString());
                    else
                        stmnt.setNull(c, java.sql.Types.VARCHAR);
    				c++;

    				// algorithmFamily
    				if (isAlgorithmFamilyValid())
    					stmnt.setString(c, getAlgorithmFamily().toString());
                    else
                        stmnt.setNull(c, java.sql.Types.VARCHAR);
    				c++;

    				// serverNameIdentification
    				if (isServerNameIdentificationValid())
    					stmnt.setString(c, getServerNameIdentification());
                    else
                        stmnt.setNull(c, java.sql.Types.VARCHAR);
    				c++;

    				// c is 8 here: seven attribute parameters precede the id.
    				stmnt.setLong(c, m_dbId);
    				c++;

    				// Zero or several changed rows are queued as a failure, and the return lets
    				// the finally block roll back a transaction opened here.
    				if (accessor.executeUpdate(stmnt) != 1)
                	{
    				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_CryptoServiceCertificate"));
                		return;
                	}
                
                } 		    
                catch (TresosDBException exception)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
                    return;
                }
    		}
    		
		    // Commit is reached only by a path that ran to the end without an early return.
		    if (!hasTransaction)
		        accessor.commitTransaction();
	    }
	    catch (SQLException e)
		{
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        return;
		} finally
		{
		    if (!hasTransaction && accessor.hasTransaction())
		        accessor.rollbackTransaction();
		}	    
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable#dbDelete()
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// An entity without a row returns without effect.
		if (!dbIsPersistent())
			return;

		// Clearing the certificate link writes NULL to its column. Clearing the package runs
		// nonRecursiveSetARPackage with null, which calls dbDelete a second time; that inner call
		// finds the package already null, deletes the row and resets database and id.
		unsetAllNextHigherCertificate();
        unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// CustomAttributes
        dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		try
		{
		    if (!hasTransaction)
		        accessor.beginTransaction();		    

            
            try
            {
                // Failures of the delete statement are queued, not thrown, and a transaction
                // opened here is still committed.
                PreparedStatement stmnt = accessor.getPreparedStatement("CryptoServiceCertificate_removeSingleAttributes");
                if (stmnt == null)
                    stmnt = accessor.createPreparedStatement("CryptoServiceCertificate_removeSingleAttributes", accessor.deleteRowById("SYS2_CryptoServiceCertificate", "ID"));
                stmnt.setLong(1, m_dbId);
                accessor.executeUpdate(stmnt);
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
		} finally
		{
		    if (!hasTransaction && accessor.hasTransaction())
		        accessor.rollbackTransaction();
		}		
                
		// The entity ends detached: out of the cache, with no database and id -1, so dbSave() no
		// longer writes anything.
		accessor.getPersistentEntityCache().removeEntity(this);    
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
	    return TresosDBFactory.getInstance();
	}
	
    /**
     * Filled by dbLoadNextHigherCertificate; the accessors below run that lazy load before reading
     * it.
     */
    private ICryptoServiceCertificate m_nextHigherCertificate = null;
        
    /**
     * Owning package, filled lazily by dbLoadARPackage; modelGetParent reads it through
     * getARPackage.
     */
    private IARPackage m_aRPackage = null;
    
    public synchronized void setMaximumLength(long maximumLength) throws TresosDBException
	{
		m_maximumLength = maximumLength;
		// Sets bit 0 so saving and the model accessors include the value; 1 << 0 is 1, so a mask
		// of 0 becomes 1.
		m_validMask |= (1 << 0);
		dbSave();
	}

	/**
	 * Returns the raw field even when bit 0 is clear: 0 for a new entity, or the last value after
	 * setMaximumLengthInvalid; getValidMaximumLength throws instead.
	 */
	public synchronized long getMaximumLength()
	{
		return m_maximumLength;
	}

    public synchronized long getValidMaximumLength() throws TresosDBException
    {
        if (!isMaximumLengthValid())
            throw newInvalidQueryException("MaximumLength");
        return getMaximumLength();
    }
    
    public synchronized boolean isMaximumLengthValid()
    {
    	return ((m_validMask & (1 << 0)) == (1 << 0)) ? true : false;
    }

    public synchronized boolean isMaximumLengthOptional()
    {
        return true;
    }
    
	public synchronized void setMaximumLengthInvalid() throws TresosDBException
	{
		// Clearing bit 0 leaves m_maximumLength as it was; a mask of 1 becomes 0 and the next save
		// binds a NULL for the column.
		m_validMask &= ~(1 << 0);
		dbSave();
	}
	
	/**
	 * Passing null acts like setFormatInvalid: isFormatValid then returns false and the save binds
	 * a NULL.
	 */
	public synchronized void setFormat(CryptoCertificateFormatEnum format) throws TresosDBException
	{
		m_format = format;
		dbSave();
	}

	public synchronized CryptoCertificateFormatEnum getFormat()
	{
		return m_format;
	}

    public synchronized CryptoCertificateFormatEnum getValidFormat() throws TresosDBException
    {
        if (!isFormatValid())
            throw newInvalidQueryException("Format");
        return getFormat();
    }
    
    public synchronized boolean isFormatValid()
    {
    	return (m_format != null) ? true : false;
    }

    public synchronized boolean isFormatOptional()
    {
        return true;
    }
    
	public synchronized void setFormatInvalid() throws TresosDBException
	{
		m_format = null;
		dbSave();
	}
	
	/**
	 * As with the format, null here means unset and is saved as SQL NULL.
	 */
	public synchronized void setAlgorithmFamily(CryptoCertificateAlgorithmFamilyEnum algorithmFamily) throws TresosDBException
	{
		m_algorithmFamily = algorithmFamily;
		dbSave();
	}

	public synchronized CryptoCertificateAlgorithmFamilyEnum getAlgorithmFamily()
	{
		return m_algorithmFamily;
	}

    public synchronized CryptoCertificateAlgorithmFamilyEnum getValidAlgorithmFamily() throws TresosDBException
    {
        if (!isAlgorithmFamilyValid())
            throw newInvalidQueryException("AlgorithmFamily");
        return getAlgorithmFamily();
    }
    
    public synchronized boolean isAlgorithmFamilyValid()
    {
    	return (m_algorithmFamily != null) ? true : false;
    }

    public synchronized boolean isAlgorithmFamilyOptional()
    {
        return true;
    }
    
	public synchronized void setAlgorithmFamilyInvalid() throws TresosDBException
	{
		m_algorithmFamily = null;
		dbSave();
	}
	
	/**
	 * A null name marks the attribute unset; an empty string still counts as valid, since only
	 * null is tested.
	 */
	public synchronized void setServerNameIdentification(String serverNameIdentification) throws TresosDBException
	{
		m_serverNameIdentification = serverNameIdentification;
		dbSave();
	}

	public synchronized String getServerNameIdentification()
	{
		return m_serverNameIdentification;
	}

    public synchronized String getValidServerNameIdentification() throws TresosDBException
    {
        if (!isServerNameIdentificationValid())
            throw newInvalidQueryException("ServerNameIdentification");
        return getServerNameIdentification();
    }
    
    public synchronized boolean isServerNameIdentificationValid()
    {
    	return (m_serverNameIdentification != null) ? true : false;
    }

    public synchronized boolean isServerNameIdentificationOptional()
    {
        return true;
    }
    
	public synchronized void setServerNameIdentificationInvalid() throws TresosDBException
	{
		m_serverNameIdentification = null;
		dbSave();
	}
	
	protected void setNextHigherCertificate_(ICryptoServiceCertificate nextHigherCertificate)
	{
		setNextHigherCertificate(nextHigherCertificate);
	}
	
    /**
     * Same lazy load and stale-target check as getNextHigherCertificate, but the result is cast to
     * the concrete class.
     */
    protected CryptoServiceCertificate getNextHigherCertificate_()
    {
        dbLoadNextHigherCertificate(false);
        checkNextHigherCertificate();
        return (CryptoServiceCertificate)m_nextHigherCertificate;
    }
    
    /**
     * The lazy load comes first so the comparison and the unset below see the stored link, not an
     * unloaded null.
     */
    public void setNextHigherCertificate(ICryptoServiceCertificate nextHigherCertificate) throws TresosDBException
	{
        // Lazy Load
        dbLoadNextHigherCertificate(false);

        if (m_nextHigherCertificate == nextHigherCertificate)
            return;
        
        checkSetNextHigherCertificate(nextHigherCertificate);
    	
	    // The old column value is cleared to NULL before the new one is written, as two separate
	    // updates.
	    if (m_nextHigherCertificate != null)
	        dbUnsetNextHigherCertificate(m_nextHigherCertificate);

    	m_nextHigherCertificate = nextHigherCertificate;

	    if (m_nextHigherCertificate != null)
        {
            dbSetNextHigherCertificate(m_nextHigherCertificate);
        }
	}
    
    private void checkSetNextHigherCertificate(ICryptoServiceCertificate nextHigherCertificate) throws TresosDBException
    {
    	// Reference is set to null "delete reference"
        if (nextHigherCertificate == null)
            return;
        
        // Both sides must share a database when both have one; a link from or to an unsaved
        // certificate passes this check.
        if (dbGetTresosDB() != null &&
            nextHigherCertificate.dbGetTresosDB() != null &&
            dbGetTresosDB() != nextHigherCertificate.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    protected void unsetAllNextHigherCertificate() throws TresosDBException
    {
    	setNextHigherCertificate(null);
    }
    
	public ICryptoServiceCertificate getNextHigherCertificate() throws TresosDBException
	{
        dbLoadNextHigherCertificate(false);
        checkNextHigherCertificate();
        return m_nextHigherCertificate;
	}
	
	public ICryptoServiceCertificate getValidNextHigherCertificate() throws TresosDBException
	{
	    if (!isNextHigherCertificateValid())
            throw newInvalidQueryException("NextHigherCertificate");
	    return getNextHigherCertificate();
	}
	
	/**
	 * Valid means a non-null target after loading; a target deleted meanwhile is dropped by
	 * checkNextHigherCertificate, so this then returns false.
	 */
	public boolean isNextHigherCertificateValid() throws TresosDBException
	{
        dbLoadNextHigherCertificate(false);
        checkNextHigherCertificate();
        return (m_nextHigherCertificate != null);
	}

    public boolean isNextHigherCertificateOptional()
    {    
        return true;
    }
    
    private void checkNextHigherCertificate() throws TresosDBException
    {
    	// Drops a link to a certificate that no longer has a row; because it goes through
    	// setNextHigherCertificate, it also writes NULL to this row's column.
    	if (dbIsPersistent() && (m_nextHigherCertificate != null) && (!m_nextHigherCertificate.dbIsPersistent()))
            setNextHigherCertificate(null);
    }
    
	private void dbSetNextHigherCertificate(ICryptoServiceCertificate nextHigherCertificate) throws TresosDBException
    {
        dbSetNextHigherCertificate(nextHigherCertificate, DB_SAVE_BOTH);
    }
    
    /**
     * True while this row's link column is known to hold the current target; it stops
     * dbSetNextHigherCertificate from writing it again and tells dbUnsetNextHigherCertificate
     * there is something to clear.
     */
    private boolean m_dbIsSetNextHigherCertificate = false;
    
    private void dbSetNextHigherCertificate(ICryptoServiceCertificate nextHigherCertificate, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
	    		// The target's own id is needed for the column, so a target without a row throws,
	    		// even before the flag is tested.
	    		if (!nextHigherCertificate.dbIsPersistent())
	    			throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CryptoServiceCertificate", "nextHigherCertificate", getNearestIdentifiableAsPath(), "ICryptoServiceCertificate"));

	    		if (!m_dbIsSetNextHigherCertificate)
	    		{
                    final long otherId = nextHigherCertificate.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("CryptoServiceCertificate_dbSetNextHigherCertificate");
                    try
                    {
                        if (query == null)
                            query = accessor.createPreparedStatement("CryptoServiceCertificate_dbSetNextHigherCertificate", accessor.createUpdateRow("SYS2_CryptoServiceCertificate", "ID", null, new String[] { "CryptoServiceCertificate_NextHigherCertificate_ID",  }));

                        // Parameter 1 is the new column value and parameter 2 the row id of the
                        // WHERE clause of the single-column update.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        
                        dbExecuteUpdate(query);
                        
                        // Set only after the update ran; on failure the error is queued and the
                        // flag stays false, so a later dbSaveNextHigherCertificate writes again.
                        m_dbIsSetNextHigherCertificate = true;
                    }
                    catch (SQLException exception)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
                    }
                    catch (TresosDBException exception)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
                    }
				}
            }
        }
    }
    
    private void dbUnsetNextHigherCertificate(ICryptoServiceCertificate nextHigherCertificate)
    {
        if (dbIsPersistent())
        {
            if (m_dbIsSetNextHigherCertificate)
    		{
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor)
                {
                    // Reuses the statement cached under the set name, binding NULL as the column
                    // value.
                    PreparedStatement query = accessor.getPreparedStatement("CryptoServiceCertificate_dbSetNextHigherCertificate");
    				try
    				{
                        if (query == null)
                            query = accessor.createPreparedStatement("CryptoServiceCertificate_dbSetNextHigherCertificate", accessor.createUpdateRow("SYS2_CryptoServiceCertificate", "ID", null, new String[] { "CryptoServiceCertificate_NextHigherCertificate_ID",  }));

                        query.setNull(1, java.sql.Types.INTEGER);
                        query.setLong(2, m_dbId);
                        
                        dbExecuteUpdate(query);
    	    		}
    	    		catch (SQLException exception)
    	    		{
    	    		    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
    	    		}
    	    		catch (TresosDBException exception)
    	    		{
    	    		    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
    	    		}
                }
			}
        }
        // Reset in every case, also for an entity without a row, so the next set writes the
        // column.
        m_dbIsSetNextHigherCertificate = false;
    }

    protected void dbLoadNextHigherCertificate(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
            	// Slot 0 of the type's loaded flags covers this link for every cached certificate
            	// at once, so one join query serves all of them; recurse forces a reload.
            	if (recurse || !cache.isLoaded(dbGetType(), 0))
            	{
    		    	List<String> dbLoadAttributesNextHigherCertificate = Arrays.asList(new String[] { "category","uuid","shortName","maximumLength","format","algorithmFamily","serverNameIdentification" });
                    PreparedStatement query = accessor.getPreparedStatement("CryptoServiceCertificate_dbLoadNextHigherCertificate");
                    try
                    {
                        if (query == null)
                            query = accessor.createPreparedStatement("CryptoServiceCertificate_dbLoadNextHigherCertificate", accessor.createSelectIdsFromJoin("SYS2_CryptoServiceCertificate", "ID", null, "SYS2_CryptoServiceCertificate", "ID", "CryptoServiceCertificate_NextHigherCertificate_ID", dbLoadAttributesNextHigherCertificate.toArray(new String[dbLoadAttributesNextHigherCertificate.size()])));
    					
                        // Load data and save values
    					List<Pair<Long,ICryptoServiceCertificate>> referencedIds = new ArrayList<Pair<Long,ICryptoServiceCertificate>>();
    		        	// Each result row is a referenced certificate, paired with the id of the
    		        	// certificate whose column points at it, taken from the last column.
    		        	dbClassLoadCryptoServiceCertificate(m_tresosDB, query, dbLoadAttributesNextHigherCertificate, recurse, referencedIds);
    		        	
    		        	// Remove reference
    	        		m_nextHigherCertificate = null;
    		        	
    		        	// This entity's link was cleared just above, so it stays null if no row
    		        	// points from it. A referring certificate missing from the cache makes all
    		        	// certificates load once before the lookup is retried; one still missing
    		        	// is skipped by the instanceof test, as null fails it.
    		        	boolean classesLoaded = false;
    		        	for (Pair<Long,ICryptoServiceCertificate> referencedId : referencedIds)
    		        	{
    		        		long id = referencedId.getFirst();
    		        		ICryptoServiceCertificate o2 = (ICryptoServiceCertificate)cache.getEntity(dbGetType(), id);
    		        		if (o2 == null && !classesLoaded)
    		        		{
    		        			dbClassLoadCryptoServiceCertificate(m_tresosDB, false);
    		        			classesLoaded = true;
    		        			o2 = (ICryptoServiceCertificate)cache.getEntity(dbGetType(), id);
    		        		}
    		        		
    		        		// The flag is set with the link because the column already holds this
    		        		// value.
    		        		if (o2 instanceof CryptoServiceCertificate)
    		        		{
    		        			((CryptoServiceCertificate)o2).m_nextHigherCertificate = referencedId.getLast();
    		        			((CryptoServiceCertificate)o2).m_dbIsSetNextHigherCertificate = true;
    		        		}
    		        	}
                        // Marked loaded only after the loop, so a queued failure leaves the flag
                        // clear and the next access queries again.
                        cache.setLoaded(dbGetType(), 0);
                    }
                    catch (TresosDBException exception)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exception.getMessage()));
                    }
                }
            }
        }
    }
    
    protected void dbSaveNextHigherCertificate(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
	    {
            if (m_nextHigherCertificate != null)
            {
                // Writes only if the link column is not already marked as set.
                dbSetNextHigherCertificate(m_nextHigherCertificate, ref);
            }
    	}
    }
    
    protected void setARPackage_(IARPackage aRPackage)
	{
		setARPackage(aRPackage);
	}

	protected ARPackage getARPackage_()
    {
	    dbLoadARPackage(false);
	    return (ARPackage)m_aRPackage;
    }

	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
	    // The lazy load comes first so the equality test compares against the stored package.
	    dbLoadARPackage(false);

	    if (m_aRPackage == aRPackage)
			return;
		
		checkSetARPackage(aRPackage);
		
        nonRecursiveSetARPackage(aRPackage);
	}
	
	/**
	 * Sets the package without the checks done by setARPackage.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
        dbLoadARPackage(false);

	    if (m_aRPackage == aRPackage)
			return;

        IARPackage oldARPackage = m_aRPackage;

        // The old package drops this certificate from its side first, through its non-recursive
        // remove.
        if (oldARPackage instanceof ARPackage)
            ((ARPackage)oldARPackage).nonRecursiveRemoveCryptoServiceCertificate(this);

	    // The field is cleared before dbUnsetARPackage, which deletes this entity; the nested
	    // dbDelete therefore finds no package and does not come back here.
	    if (aRPackage == null)
	    {
	        m_aRPackage = null;
	        dbUnsetARPackage(oldARPackage);
            dbSetTresosDB(null);
	    }
	    
	    // Also reached after the null branch, where it assigns null once more.
	    m_aRPackage = aRPackage;
	    
	    if (m_aRPackage != null)
	    {
            if (m_aRPackage instanceof ARPackage)
                ((ARPackage)m_aRPackage).nonRecursiveAddCryptoServiceCertificate(this);
            // The certificate adopts the package's database; dbSetTresosDB returns at once when it
            // already matches.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
	        dbSetARPackage(m_aRPackage);
	    }
	}
	
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
	    if (aRPackage == null)
	        return;
	    // A certificate held by a database but with no parent is a root and may not be moved under
	    // a package; clearing the package always passes.
	    if (dbGetTresosDB() != null && !modelHasParent())
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if (dbGetTresosDB() != null &&
            aRPackage.dbGetTresosDB() != null &&
            dbGetTresosDB() != aRPackage.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllARPackage() throws TresosDBException
	{
	    setARPackage(null);
	}

	public IARPackage getARPackage() throws TresosDBException
    {
	    dbLoadARPackage(false);
        return m_aRPackage;
    }

    public IARPackage getValidARPackage() throws TresosDBException
    {
        if (!isARPackageValid())
            throw newInvalidQueryException("ARPackage");
        return getARPackage();
    }
	
	public boolean isARPackageValid() throws TresosDBException
	{
		return (getARPackage() != null) ? true : false;
	}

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
        // nothing to store for this side of the relation
    }
    
    /**
     * Losing its package deletes the certificate: dbDelete removes its row, drops its cache entry
     * and resets its database and id.
     */
    private void dbUnsetARPackage(IARPackage aRPackage) 
    {
        dbDelete();
    }

    protected void dbLoadARPackage(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
            	// Slot 1 marks the package link as loaded for all cached certificates at once.
            	if (recurse || !cache.isLoaded(dbGetType(), 1))
            	{
    		    	List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category","uuid","shortName" });
                    PreparedStatement query = accessor.getPreparedStatement("CryptoServiceCertificate_dbLoadARPackage");
                    try
                    {
                        if (query == null)
                            query = accessor.createPreparedStatement("CryptoServiceCertificate_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_CryptoServiceCertificate", "ID", "ARPackage_CryptoServiceCertificate_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
    					
                        // Load data and save values
    					List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
    		        	// Packages are read with only category, uuid and shortName, each paired
    		        	// with the id of the certificate it holds, taken from the last column.
    		        	ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
    		        	
    		        	// Remove reference
    	        		m_aRPackage = null;
    		        	
    		        	boolean classesLoaded = false;
    		        	for (Pair<Long,IARPackage> referencedId : referencedIds)
    		        	{
    		        		long id = referencedId.getFirst();
    		        		// The paired id belongs to a certificate, so the lookup uses this
    		        		// class's cache key rather than the package's.
    		        		ICryptoServiceCertificate o2 = (ICryptoServiceCertificate)cache.getEntity(dbGetType(), id);
    		        		if (o2 == null && !classesLoaded)
    		        		{
    		        			dbClassLoadCryptoServiceCertificate(m_tresosDB, false);
    		        			classesLoaded = true;
    		        			o2 = (ICryptoServiceCertificate)cache.getEntity(dbGetType(), id);
    		        		}
    		        		
    		        		if (o2 instanceof CryptoServiceCertificate)
    		        		{
    		        			((CryptoServiceCertificate)o2).m_aRPackage = referencedId.getLast();
    		        		}
    		        	}
                        cache.setLoaded(dbGetType(), 1);

                        clearShortNameCache();                    	                
                    }
                    catch (TresosDBException exception)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
                    }
                }
            }
        }
    }
    
    protected void dbSaveARPackage(int ref) throws TresosDBException
    {
       	if (dbIsPersistent())
	    {
            if (m_aRPackage != null)
            {
                // dbSetARPackage stores nothing, so this save path writes no package data.
                dbSetARPackage(m_aRPackage, ref);
            }
    	}
    }
    
    
    /**
     * Lists two owner types; modelGetParent itself consults only the package.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(
    		IARPackage.class, 
    		IAUTOSAR.class 
	    );
    }

    public IClassEntity modelGetParent()
    {   
        IClassEntity parent = (IClassEntity)getARPackage();
        if (parent != null)
            return parent;
        
        return null;
    }
    
    public boolean modelHasParent()
    {
       return modelGetParent() != null;
    }
        
    /**
     * Bypasses the short-name check of the public constructor; the instance has only a fresh UUID.
     */
    public IClassEntity newInstance()
    {
        return new CryptoServiceCertificate();
    }
    
    	
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}
	
	/**
	 * Certificates have no children: the list queries below return empty lists, and the per-name
	 * queries throw for every name.
	 */
	public boolean modelAcceptsChilds()
    {
        return false;
    }
	
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }
    
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> result = new LinkedList<IClassEntity>();

    	return result;
    }

    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> result = new LinkedList<IClassEntity>();

        return result;
     }
    
    /**
     * With no cases, every name reaches the default branch and throws.
     */
    public void modelAddChild(String name, IClassEntity child)
    {
        switch(name)
        {
    		default:
    		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    }
    
    public void modelRemoveChild(String name, IClassEntity child)
    {
    	switch(name)
        {
    		default:
    		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    }
    
    public boolean modelIsSingleValueChild(String name)
    {
        switch(name)
        {
    		default:
    		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    }
        
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch(name)
        {
    		default:
    		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    }
    
    public boolean modelIsChildOrdered(String name)
    {
    	switch(name)
        {
    		default:
    		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    }
    
    
    private static List<String> s_modelReferenceNames = null;
    	public Class<?> modelGetChildType(final String name)
	{
	    switch(name)
	    {
			default:
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
    
    
    public List<String> modelGetReferenceNames()
    {
        // Built on the first call and then shared by all instances as an unmodifiable list.
        if (s_modelReferenceNames == null)
        {
            List<String> names = Arrays.asList(new String[] { "nextHigherCertificate" });
            
            s_modelReferenceNames = Collections.unmodifiableList(names);
        }
        
        return s_modelReferenceNames;
    }
    
    
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> result = new LinkedList<IClassEntity>();
	        // getNextHigherCertificate runs twice, each time with the lazy load and the
	        // stale-target check.
	        if (getNextHigherCertificate() != null)
	            result.add((IClassEntity)getNextHigherCertificate());

    	return result;
    }
	
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> result = new LinkedList<IClassEntity>();
        
        switch (name)
    	{
	        case "nextHigherCertificate":
	            if (getNextHigherCertificate() != null)
	                result.add((IClassEntity)getNextHigherCertificate());
	        	        
    			break;

      		default:
    		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
     	
    	return result;
    }
    
    	public boolean modelIsReferenceAtpSplitable(String name)
    {
     	switch (name)
    	{
	        case "nextHigherCertificate":
                    return false;
                                	        
      		default:
    		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
    }
    
    public boolean modelIsReferenceAutosarOrig(String name)
    {
     	switch (name)
    	{
	        case "nextHigherCertificate":
                    return true;
                                	        
      		default:
    		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
    }
	  
    public boolean modelIsReferenceOrdered(String name)
    {
    	switch (name)
    	{
	        case "nextHigherCertificate":
                    return false;
                                	        
      		default:
    		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
    }
     
    public void modelAddReference(String name, IClassEntity ref)
    {    
     	switch (name)
    	{
	        case "nextHigherCertificate":
	            // Only a certificate is accepted; any other entity, and null too, fails the
	            // instanceof test and throws.
	            if (!(ref instanceof ICryptoServiceCertificate))
	                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICryptoServiceCertificate.class.getSimpleName());
	            setNextHigherCertificate((ICryptoServiceCertificate)ref);
	        	        
    			break;

      		default:
    		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
    }

    public void modelRemoveReference(String name, IClassEntity ref)
    {
    	switch (name)
    	{
	        case "nextHigherCertificate":
	            if (!(ref instanceof ICryptoServiceCertificate))
	                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICryptoServiceCertificate.class.getSimpleName());
        	    // ref is only type-checked; the single link is cleared whatever certificate it
        	    // names.
        	    setNextHigherCertificate(null);
	        	        
	        	    break;
        	    
      		default:
    		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
    }
    
    	public boolean modelIsSingleValueReference(String name)
    {
     	switch (name)
    	{
	        case "nextHigherCertificate":
                    return true;
                                	        
      		default:
    		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
    }
    
    
    
    private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name)
	{
    	switch (name)
    	{
                case "nextHigherCertificate":
        	            return ICryptoServiceCertificate.class;
                                	        
      		default:
    		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
 	}

	
	public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            // Order matches the columns read in dbLoad and written in dbSave, and the value order
            // of modelGetAttributes.
            List<String> names = Arrays.asList(new String[] {
				"category"
		,				"uuid"
		,				"shortName"
		,				"maximumLength"
		,				"format"
		,				"algorithmFamily"
		,				"serverNameIdentification"
		 
            });
            
            s_modelAttributeNames = Collections.unmodifiableList(names);
        }
        
        return s_modelAttributeNames;
    }
	    
    /**
     * Gives an empty list for an unset attribute and a one-element list otherwise; maximumLength
     * is added as a boxed Long.
     */
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> values = new LinkedList<Object>();
        switch (name)
        {
    			case "category":
			    if (this.isCategoryValid())
				    values.add(getCategory());				
			    break;
	    		case "uuid":
			    if (this.isUuidValid())
				    values.add(getUuid());				
			    break;
	    		case "shortName":
			    if (this.isShortNameValid())
				    values.add(getShortName());				
			    break;
	    		case "maximumLength":
			    if (this.isMaximumLengthValid())
				    values.add(getMaximumLength());				
			    break;
	    		case "format":
			    if (this.isFormatValid())
				    values.add(getFormat());				
			    break;
	    		case "algorithmFamily":
			    if (this.isAlgorithmFamilyValid())
				    values.add(getAlgorithmFamily());				
			    break;
	    		case "serverNameIdentification":
			    if (this.isServerNameIdentificationValid())
				    values.add(getServerNameIdentification());				
			    break;
                    
      		default:
    		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
        return values;
    }
        
    public List<Object> modelGetAttributes()
    {
        List<Object> values = new LinkedList<Object>();
		// Values carry no names and unset ones are skipped, so positions shift: with format unset,
		// algorithmFamily takes the place format would have had.
		if (this.isCategoryValid())
			values.add(getCategory());
		
		if (this.isUuidValid())
			values.add(getUuid());
		
		if (this.isShortNameValid())
			values.add(getShortName());
		
		if (this.isMaximumLengthValid())
			values.add(getMaximumLength());
		
		if (this.isFormatValid())
			values.add(getFormat());
		
		if (this.isAlgorithmFamilyValid())
			values.add(getAlgorithmFamily());
		
		if (this.isServerNameIdentificationValid())
			values.add(getServerNameIdentification());
		
        return values;
    }

    public void modelAddAttribute(String name, Object value)
    {
    	switch (name)
        {
			case "category":
    				setCategory((String)value);
				break;
			case "uuid":
    				setUuid((String)value);
				break;
			case "shortName":
    				setShortName((String)value);
				break;
			case "maximumLength":
    				// value must be a Long: an Integer fails the cast and null fails unboxing,
    				// both before the setter runs.
    				setMaximumLength((Long)value);
				break;
			case "format":
    				setFormat((CryptoCertificateFormatEnum)value);
				break;
			case "algorithmFamily":
    				setAlgorithmFamily((CryptoCertificateAlgorithmFamilyEnum)value);
				break;
			case "serverNameIdentification":
    				setServerNameIdentification((String)value);
				break;
                    
           default:
    		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }
    
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
			case "category":
    				// value is ignored; each case calls the matching Invalid setter.
    				setCategoryInvalid();
				break;
			case "uuid":
    				setUuidInvalid();
				break;
			case "shortName":
    				setShortNameInvalid();
				break;
			case "maximumLength":
    				setMaximumLengthInvalid();
				break;
			case "format":
    				setFormatInvalid();
				break;
			case "algorithmFamily":
    				setAlgorithmFamilyInvalid();
				break;
			case "serverNameIdentification":
    				setServerNameIdentificationInvalid();
				break;
                    
      		default:
    		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }
    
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
			case "maximumLength":
    				return true;
			case "format":
    				return true;
			case "algorithmFamily":
    				return true;
			case "serverNameIdentification":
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
    				return java.lang.String.class;
			case "uuid":
    				return java.lang.String.class;
			case "shortName":
    				return java.lang.String.class;
			case "maximumLength":
    				// Reports the primitive long class, while modelGetAttribute hands the value
    				// out as a boxed Long.
    				return long.class;
			case "format":
    				return CryptoCertificateFormatEnum.class;
			case "algorithmFamily":
    				return CryptoCertificateAlgorithmFamilyEnum.class;
			case "serverNameIdentification":
    				return java.lang.String.class;
                    
     		default:
    		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }
    	
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier runs checks, first the inherited ones and then the
        // certificate's own; a null or other verifier only adds a status, and only when status is
        // non-null.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyCryptoServiceCertificate(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceCertificate"));
        }
        else
        {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceCertificate"));
        }
    }
    
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name string.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CryptoServiceCertificate");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CryptoServiceCertificate", attributeName);
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // An equal name, by reference or by equals, null to null included, changes nothing.
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
            return;
        
        // During dbLoad the name comes from the database and is set directly, without renaming in
        // the package.
        if (m_dbLoop)
        {
            super.setShortName(shortName);
            return;
        }
        
        // getARPackage may first run the lazy package load.
        IEntity parent = getARPackage();
        
        if (parent == null)
            super.setShortName(shortName);
        else
        {
            if (parent instanceof ARPackage)
            {
            	// The package renames its entry first, under the package's lock, and only then is
            	// the field changed; if the rename throws, the old name stays.
            	synchronized(parent)
                {
                ((ARPackage)parent).renameCryptoServiceCertificate(this, shortName);
                super.setShortName(shortName);
                }
            }
            else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
        }
    }



}
